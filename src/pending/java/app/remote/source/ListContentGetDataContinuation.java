/*
 * Continuation object for the suspending getData of ListContentRemotePagingSource. It holds the
 * source, the last result and a label, and on resumption stores the result and calls getData
 * again, passing itself as the continuation.
 */
package app.remote.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.remote.source.ListContentRemotePagingSource", f = "ListContentRemotePagingSource.kt", i = {}, l = {61, 68}, m = "getData", n = {}, s = {})
public final class ListContentGetDataContinuation extends ContinuationImpl {

    public Object result;

    public final ListContentRemotePagingSource source;

    public int label;

    public ListContentGetDataContinuation(ListContentRemotePagingSource source, Continuation<? super ListContentGetDataContinuation> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label, so 2 becomes -2147483646 and getData
        // can read both the flag and the stored step.
        label |= Integer.MIN_VALUE;
        return source.getData(null,null,null, this);
    }

}
