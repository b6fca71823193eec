/*
 * Wraps one payment number string, protected for subclasses, with a getter and setter; nothing
 * validates or normalizes it.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class PaymentNumber {

    protected String payment_number;
    public PaymentNumber(String payment_number){
        this.payment_number = payment_number;
    }

    public String getPayment_number() {
        return payment_number;
    }

    public void setPayment_number(String payment_number) {
        this.payment_number = payment_number;
    }
}
