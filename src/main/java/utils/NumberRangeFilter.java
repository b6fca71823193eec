package utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import org.apache.commons.lang.StringUtils;

public final class NumberRangeFilter implements InputFilter {
    public final int min = Integer.parseInt("1");
    public final int max = Integer.parseInt("1000000");


    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String input = StringUtils.clean(source.subSequence(start, end).toString());
            // The candidate is the field text as the edit leaves it: "12" with "5" typed before it
            // is checked as 512, and "999" all selected and replaced by "5" as 5. A deletion is
            // checked as the text before it, so the field can still be cleared.
            String combined = StringUtils.clean(input.isEmpty() ? dest.toString()
                    : new StringBuilder(dest).replace(dstart, dend, input).toString());
            Log.i("inputString", combined);
            // Empty text counts as 0, which is below min 1 and so is rejected.
            int value = !combined.isEmpty() ? Integer.parseInt(combined) : 0;
            // Swapped bounds are treated as the same inclusive range read the other way round.
            if (this.min > this.max) {
                if (this.max <= value && value <= this.min) {
                    return null;
                }
            } else if (this.min <= value && value <= this.max) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Returning "" rejects the edit, while null keeps it. Non-digits and values beyond int
        // range end up here via NumberFormatException.
        return "";
    }


}
