package validation;

/** Marks a form rule. */
public interface Validator {
}
