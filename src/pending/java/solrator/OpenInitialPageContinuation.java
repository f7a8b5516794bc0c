/*
 * Holds the suspended state of SolraTorFragment.openInitialPageIfPossible: result keeps the value
 * delivered on resume, and label keeps the step to continue from. Resuming re-enters the method
 * through _access$openInitialPageIfPossible with this object.
 */
package solrator;

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment", f = "SolraTorFragment.kt", i = {}, l = {624,
        627}, m = "openInitialPageIfPossible", n = {}, s = {})
public final class OpenInitialPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SolraTorFragment fragment;

    public OpenInitialPageContinuation(final SolraTorFragment solraTorFragment, final Continuation<? super OpenInitialPageContinuation> continuation) {
        super((Continuation)continuation);
        this.fragment = solraTorFragment;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Under Kotlin's continuation convention, setting the sign bit marks the call as the
        // resume of an existing frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SolraTorFragment._access$openInitialPageIfPossible(this.fragment, null, this);
    }
}
