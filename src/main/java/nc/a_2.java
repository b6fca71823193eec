package nc;

import kotlin.coroutines.ContinuationInterceptor;

public class a_2 extends app.common.DeleteAccountSheet {
    public static final ContinuationInterceptor.Key k = ContinuationInterceptor.Key;
}
