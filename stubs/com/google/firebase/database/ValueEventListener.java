// Stands in for Firebase Realtime Database's ValueEventListener (not rebuilt), which AirtimeListener only holds.
package com.google.firebase.database;

public interface ValueEventListener {
}
