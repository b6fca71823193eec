// Stands in for Firebase Realtime Database's ValueEventListener (not rebuilt), which AirtimeListener only holds.
package n8;

public interface c_2 {
}
