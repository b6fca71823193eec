package nc;

import kotlin.coroutines.ContinuationInterceptor;

public class a_2 {
    public static final ContinuationInterceptor.Key k = ContinuationInterceptor.Key;
}
