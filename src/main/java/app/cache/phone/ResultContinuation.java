package app.cache.phone;

import coroutinecontext.Resumable;

import coroutinesupport.ContinuationBase;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public String savedName;
    public final PhoneNumberCache owner;

    public ResultContinuation(PhoneNumberCache owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells findCarrier this is a resume, so it continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findCarrier(null, this);
    }
}
