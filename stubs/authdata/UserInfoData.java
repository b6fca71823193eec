// Stands in for Firebase Auth's UserInfo.
package authdata;

public class UserInfoData {
    public final String uid;
    public final String displayName;
    public final String email;
    public final String providerId;
    public final String phoneNumber;

    public UserInfoData(String uid, String displayName, String email, String providerId, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
    }
}
