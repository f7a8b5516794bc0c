/*
 * Saved state for one suspended call of the evaluate view model's getTvAnotherSeasons. The L$
 * fields keep the view model, collections and an iterator alive across the suspension.
 * invokeSuspend re-enters that function when the awaited result arrives.
 */
package app.tv.evaluate;

import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel", f = "TvContentEvaluateViewModel.kt", i = {0, 0}, l = {64}, m = "getTvAnotherSeasons", n = {"this", "destination$iv$iv"}, s = {"L$0", "L$1"})
public final class TvAnotherSeasonsContinuation extends ContinuationImpl {
    public TvContentEvaluateViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public Object result;
    public int label;
    public final TvContentEvaluateViewModel this$0;

    public TvAnotherSeasonsContinuation(TvContentEvaluateViewModel tvContentEvaluateViewModel, Continuation<? super TvAnotherSeasonsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = tvContentEvaluateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the function continues from the
        // label and fields saved here instead of starting over with a new continuation.
        this.label |= Integer.MIN_VALUE;
        return TvContentEvaluateViewModel._access$getTvAnotherSeasons(this.this$0, null, this);
    }
}
