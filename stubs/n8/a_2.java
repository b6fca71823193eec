// Stands in for Firebase Realtime Database's DatabaseReference (not rebuilt), which AirtimeListener only holds.
package n8;

public class a_2 {
}
