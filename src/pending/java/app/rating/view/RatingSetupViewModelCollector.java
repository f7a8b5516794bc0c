/*
 * Coroutine body run for each RatingState the fragment collects: create binds the emitted state
 * into a fresh instance, and invokeSuspend pushes it into the fragment by setting the rating and
 * progress bar, then refreshing domains and signalling a current-domain change only when the state
 * flags them. Nothing in it suspends, so each emission is handled in one synchronous pass.
 */
package app.rating.view;

import com.lorsatra.wplay.rating.viewmodel.RatingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.rating.view.pager.RatingFragment$setupViewModel$1", f = "RatingFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RatingSetupViewModelCollector extends SuspendLambda implements Function2<RatingState, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final RatingFragment this$0;

    public RatingSetupViewModelCollector(RatingFragment ratingFragment, Continuation<? super RatingSetupViewModelCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = ratingFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RatingSetupViewModelCollector ratingSetupViewModelCollector = new RatingSetupViewModelCollector(this.this$0, (Continuation) continuation);
        // The emitted state is kept in L$0 for invokeSuspend to read; each emission gets its own
        // instance.
        ratingSetupViewModelCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) ratingSetupViewModelCollector;
    }

    @Override
    public final Object invoke(RatingState ratingState, Continuation<? super Unit> continuation) {
        return ((RatingSetupViewModelCollector) (Object) create(ratingState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        RatingState state = (RatingState) this.L$0;
        RatingFragment._access$setRating(this.this$0, state);
        RatingFragment._access$updateProgressBar(this.this$0, state);
        // Domains are updated before the current-domain callback, so a state that changes both
        // delivers the new list first.
        if (state.isDomainListChanged()) {
            this.this$0.updateDomains(state.getDomains());
        }
        if (state.isCurrentDomainChanged()) {
            this.this$0.onCurrentDomainChanged();
        }
        return Unit.INSTANCE;
    }
}
