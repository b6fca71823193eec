package format;

/** phone.PhoneFormatter, under the name PhoneNumberValidation gives it. */
public class PhoneFormatter extends phone.PhoneFormatter {
    public PhoneFormatter(int kind) {
        super(kind);
    }
}
