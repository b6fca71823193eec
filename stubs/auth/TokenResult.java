// Stands in for Firebase Auth's GetTokenResult under its second name.
package auth;

public class TokenResult extends IdTokenResult {
    public final String idToken;

    public TokenResult(String token) {
        super(token);
        this.idToken = token;
    }
}
