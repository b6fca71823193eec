/*
 * Holds an AirtimeRequest that can be read and replaced through its getter and setter; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

@Keep
public class AirtimeListener {
    /**
     * The only field the constructor assigns; a null request is stored as is, since nothing checks
     * it.
     */
    private AirtimeRequest airtimeRequest;
    private DatabaseReference databaseReference;
    private ValueEventListener valueEventListener;

    public AirtimeListener(AirtimeRequest airtimeRequest, DatabaseReference databaseReference, ValueEventListener valueEventListener) {
        this.airtimeRequest = airtimeRequest;
    }
    public AirtimeRequest getAirtimeRequest() {
        return airtimeRequest;
    }

    public DatabaseReference getDatabaseReference() {
        return null;
    }

    public ValueEventListener getValueEventListener() {
        return null;
    }

    public void setAirtimeRequest(AirtimeRequest airtimeRequest) {
        this.airtimeRequest = airtimeRequest;
    }

    public void setDatabaseReference(DatabaseReference databaseReference) {
    }

    public void setValueEventListener(ValueEventListener valueEventListener) {
    }
}
