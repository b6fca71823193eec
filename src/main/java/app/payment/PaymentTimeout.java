package app.payment;

/** Kind 26: the payment screen's timeout. A screen still open when it runs stops waiting and closes. */
public final class PaymentTimeout implements Runnable {
    public final Object owner;
    public final int kind;

    public PaymentTimeout(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        PaymentActivity activity = (PaymentActivity) owner;
        if (activity.open) {
            activity.finish();
        }
    }
}
