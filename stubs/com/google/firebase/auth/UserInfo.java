// Stands in for Firebase Auth's UserInfo.
package com.google.firebase.auth;

/**
 * Public fields here; Firebase Auth's UserInfo is an interface with getters.
 */
public class UserInfo {
    public final String uid;
    public final String displayName;
    public final String email;
    public final String providerId;
    public final String phoneNumber;

    public UserInfo(String uid, String displayName, String email, String providerId, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
    }
}
