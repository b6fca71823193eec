// Stands in for Play services' Credential: the hint picker's result carries the chosen phone number as a string under EXTRA_KEY.
package com.google.android.gms.auth.api.credentials;

public class Credential {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";
}
