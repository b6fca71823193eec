// Stands in for AwesomeValidation (the library is not on Maven Central): rules on fields, validate() marks the failing ones.
package com.basgeekball.awesomevalidation;

import android.widget.EditText;

import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final ValidationStyle style;
    private final List<Object[]> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        // The style is stored but never read, so every field gets its error the same way; the real
        // library uses this style to choose how errors are shown.
        this.style = style;
    }

    public void addValidation(EditText field, SimpleCustomValidation rule, String error) {
        rules.add(new Object[]{field, rule, error});
    }

    public void addValidation(TextInputLayout field, SimpleCustomValidation rule, String error) {
        rules.add(new Object[]{field, rule, error});
    }

    public void addValidation(EditText field, String regex, String error) {
        addValidation(field, input -> Pattern.matches(regex, input), error);
    }

    public void addValidation(TextInputLayout field, String regex, String error) {
        addValidation(field, input -> Pattern.matches(regex, input), error);
    }

    /** Checks every rule; each failing field shows its (first failing rule's) error, the others none. */
    public boolean validate() {
        clear();
        boolean valid = true;
        for (Object[] rule : rules) {
            EditText input = rule[0] instanceof TextInputLayout ? ((TextInputLayout) rule[0]).getEditText() : (EditText) rule[0];
            boolean passes = ((SimpleCustomValidation) rule[1]).compare(input.getText().toString());
            CharSequence shown = rule[0] instanceof TextInputLayout ? ((TextInputLayout) rule[0]).getError() : input.getError();
            if (!passes && shown == null) {
                if (rule[0] instanceof TextInputLayout) {
                    ((TextInputLayout) rule[0]).setError((String) rule[2]);
                } else {
                    input.setError((String) rule[2]);
                }
            }
            valid &= passes;
        }
        return valid;
    }

    public void clear() {
        for (Object[] rule : rules) {
            if (rule[0] instanceof TextInputLayout) {
                ((TextInputLayout) rule[0]).setError(null);
            } else {
                ((EditText) rule[0]).setError(null);
            }
        }
    }
}
