// Stands in for Firebase Realtime Database's DatabaseReference (not rebuilt), which AirtimeListener only holds.
package com.google.firebase.database;

public class DatabaseReference {
}
