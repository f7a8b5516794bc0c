/*
 * A coroutine block that reacts to each CombinedLoadStates emission from paging for
 * AdultPlusFragment. create copies the incoming load state into a fresh instance, and invoke runs
 * it at once. When both refresh and append are idle, the block stops the swipe-refresh spinner and
 * hides the loading view. The work completes in one step with no suspension points, so the block
 * carries no state from one step to the next.
 */
package adult;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "AdultPlusFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.lorsatra.theater.adult.AdultPlusFragment$initObservers$1$2"
)
public final class AdultPlusFragmentInitObserversLambda extends SuspendLambda implements Function2<CombinedLoadStates, Continuation<? super Unit>, Object> {
    // Holds the CombinedLoadStates passed to create; invokeSuspend reads it back by cast.
    public Object state;
    public final AdultPlusFragment fragment;

    public AdultPlusFragmentInitObserversLambda(AdultPlusFragment fragment, Continuation<? super AdultPlusFragmentInitObserversLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance is made for each emission, so one emission's state never leaks into
        // another run.
        AdultPlusFragmentInitObserversLambda adultPlusFragmentInitObserversLambda = new AdultPlusFragmentInitObserversLambda(this.fragment, (Continuation) continuation);
        adultPlusFragmentInitObserversLambda.state = value;
        return (Continuation<Unit>) (Continuation) adultPlusFragmentInitObserversLambda;
    }

    @Override
    public final Object invoke(CombinedLoadStates combinedLoadStates, Continuation<? super Unit> continuation) {
        // Each call both creates and runs the block; the Unit passed in is only the resume value.
        return ((AdultPlusFragmentInitObserversLambda) (Object) create(combinedLoadStates, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value carries a failure, it is rethrown here before any UI work.
        ResultKt.throwOnFailure(obj);
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.state;
        // Both must be NotLoading. For example, refresh NotLoading with append Loading leaves the
        // spinner running, and an Error in either one does too.
        if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && (combinedLoadStates.getAppend() instanceof LoadState.NotLoading)) {
            AdultPlusFragment._access$getBinding(this.fragment).swipeRefreshView.setRefreshing(false);
            AdultPlusFragment._access$hideLoadingView(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
