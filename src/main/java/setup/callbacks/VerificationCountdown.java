/*
 * Counts down the wait before a code can be resent on the SMS screen, ticking once per second.
 * Each tick tints the resend icon and text with tickColor and writes the remaining time as
 * hh:mm:ss, or as mm:ss when less than an hour is left. When the countdown finishes, it clears the
 * timer text, applies the finish colors, and sets canResend so the resend click works. The
 * activity's binding must be set before the timer starts. If it is null, each access throws
 * through throwUninitializedPropertyAccessException.
 */
package setup.callbacks;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.SmsVerifyBinding;

import checks.Checks;

import format.StringFormatter;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

import text.StringConcat;

public final class VerificationCountdown extends CountDownTimer {
    /**
     * Color filter applied to the resend icon when the countdown ends.
     */
    public final int finishColor;
    /**
     * Text color applied to the resend label when the countdown ends.
     */
    public final int finishTextColor;
    public final SmsVerifyActivity activity;
    /**
     * Used as both the icon filter and the text color on every tick.
     */
    public final int tickColor;

    /**
     * The constructor order is duration, activity, tick color, finish icon color, finish text
     * color, which differs from the field order.
     */
    public VerificationCountdown(final long millisInFuture, final SmsVerifyActivity activity, final int tickColor, final int finishColor, final int finishTextColor) {
        // Ticks come every 1000 ms, matching the whole-second display in onTick.
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.tickColor = tickColor;
        this.finishColor = finishColor;
        this.finishTextColor = finishTextColor;
    }

    @Override
    public final void onFinish() {
        final SmsVerifyActivity activity = this.activity;
        final SmsVerifyBinding binding = activity.binding;
        if (binding != null) {
            ((TextView)binding.timerText).setText("");
            final SmsVerifyBinding binding2 = activity.binding;
            if (binding2 != null) {
                ((ImageView)binding2.resendIcon).setColorFilter(this.finishColor);
                final SmsVerifyBinding binding3 = activity.binding;
                if (binding3 != null) {
                    ((TextView)binding3.resendText).setTextColor(this.finishTextColor);
                    // canResend is set only after all three views are updated. A null binding
                    // throws before the flag is set.
                    activity.canResend = true;
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            else {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final SmsVerifyActivity activity = this.activity;
        final SmsVerifyBinding binding = activity.binding;
        if (binding != null) {
            ((ImageView)binding.resendIcon).setColorFilter(this.tickColor);
            final SmsVerifyBinding binding2 = activity.binding;
            if (binding2 != null) {
                ((TextView)binding2.resendText).setTextColor(this.tickColor);
                final SmsVerifyBinding binding3 = activity.binding;
                if (binding3 != null) {
                    final TextView timerText = (TextView)binding3.timerText;
                    // Worked example: 3725000 ms gives 3725 s, so seconds is 5, totalMinutes is
                    // 62, minutes is 2 and hours is 1, and the text is 01:02:05. Integer division
                    // drops partial seconds, so 59999 ms shows 00:59. Hours are not wrapped at 24.
                    final int totalSeconds = (int)(millisUntilFinished / 1000L);
                    final int seconds = totalSeconds % 60;
                    final int totalMinutes = totalSeconds / 60;
                    final int minutes = totalMinutes % 60;
                    final int hours = totalMinutes / 60;
                    // Values below 10 get a leading zero, so 5 becomes 05. Hours of 100 or more
                    // are printed in full.
                    final String secondsText = seconds < 10 ? StringConcat.concat("0", seconds) : Integer.toString(seconds);
                    final String minutesText = minutes < 10 ? StringConcat.concat("0", minutes) : Integer.toString(minutes);
                    final String hoursText = hours < 10 ? StringConcat.concat("0", hours) : Integer.toString(hours);
                    // Hours are shown only when at least one remains
                    timerText.setText((hours > 0 ? StringFormatter.builderOf(hoursText, ":") : new StringBuilder()).append(minutesText).append(":").append(secondsText).toString());
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            else {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
