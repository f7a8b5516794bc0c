/*
 * Continuation object for the suspending loadData of LibraryListPagingSource. It holds the source,
 * the last result and a label, and on resumption stores the result and calls loadData again,
 * passing itself as the continuation.
 */
package app.remote.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.remote.source.LibraryListCellRemotePagingSource", f = "LibraryListCellRemotePagingSource.kt", i = {}, l = {26}, m = "loadData", n = {}, s = {})
public final class  LibraryListCellLoadDataContinuation extends ContinuationImpl {
    public Object result;

    public final LibraryListPagingSource source;

    public int label;

    public LibraryListCellLoadDataContinuation(LibraryListPagingSource source, Continuation<? super  LibraryListCellLoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label, so 1 becomes -2147483647 and
        // loadData can read both the flag and the stored step.
        label |= Integer.MIN_VALUE;
        return source.loadData(0, this);
    }

}
