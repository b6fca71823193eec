package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

import n8.a_2;
import n8.c_2;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

@Keep
public class AirtimeListener {
    private AirtimeRequest airtimeRequest;
    private a_2 databaseReference;
    private c_2 valueEventListener;

    public AirtimeListener(AirtimeRequest airtimeRequest, a_2 databaseReference, c_2 valueEventListener) {
        this.airtimeRequest = airtimeRequest;
    }
    public AirtimeRequest getAirtimeRequest() {
        return airtimeRequest;
    }

    public a_2 getDatabaseReference() {
        return null;
    }

    public c_2 getValueEventListener() {
        return null;
    }

    public void setAirtimeRequest(AirtimeRequest airtimeRequest) {
        this.airtimeRequest = airtimeRequest;
    }

    public void setDatabaseReference(a_2 databaseReference) {
    }

    public void setValueEventListener(c_2 valueEventListener) {
    }
}
