// Stands in for Play services' Auth.CREDENTIALS_API.
package credentials;

public class CredentialsApi {
    public static final CredentialsApi CREDENTIALS_API = new CredentialsApi();
}
