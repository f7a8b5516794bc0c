/*
 * Continuation for the suspending loadData of EpisodePagingSource. It saves the page being loaded
 * and, on resume, calls back into loadPage with that page and itself.
 */
package app.episode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "EpisodePagingSource.kt",
   l = {32},
   i = {},
   s = {},
   n = {},
   m = "loadData",
   c = "com.lorsatra.data.paging.EpisodePagingSource"
)
public final class EpisodeLoadDataContinuation extends ContinuationImpl {

    // Value or failure delivered on resume, kept so the re-entered loadPage can read it.
    public Object result;

    public int resultState;
    // The page the suspended call was loading; the call resumes with it.
    public int page;
    public final EpisodePagingSource owner;

    public EpisodeLoadDataContinuation(EpisodePagingSource owner, Continuation<? super EpisodeLoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState while keeping its lower bits, so the re-entered call
        // can tell a resumption from a fresh call.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return EpisodePagingSource._access$loadPage(this.owner, this.page, this);
    }
}
