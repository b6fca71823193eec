// Stands in for Firebase's FirebaseException.
package failures;

public class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
