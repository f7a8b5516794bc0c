/*
 * Carries the state of a suspended ClickWishListUseCase.execute call between resumptions: the use
 * case, the last result and the state label.
 */
package app.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    f = "ClickWishListUseCase.kt",
    l = {23, 25},
    i = {},
    s = {},
    n = {},
    m = "execute",
    c = "com.lorsatra.wplay.domain.main.content.list.ClickWishListUseCase"
)
public final class ClickWishListContinuation extends ContinuationImpl {

    public final ClickWishListUseCase useCase;

    public Object result;

    public int label;

    public ClickWishListContinuation(ClickWishListUseCase useCase, Continuation<? super ClickWishListContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label (Integer.MIN_VALUE) is set before execute is re-entered with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, null, this);
    }
}
