// Stands in for Firebase Auth's GetTokenResult (its token).
package auth;

public class IdTokenResult {
    public final String token;

    public IdTokenResult(String token) {
        this.token = token;
    }
}
