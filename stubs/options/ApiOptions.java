// Stands in for Play services' Auth.AuthCredentialsOptions (its log session id).
package options;

import java.util.UUID;

public class ApiOptions {
    public final String sessionId = UUID.randomUUID().toString();
}
