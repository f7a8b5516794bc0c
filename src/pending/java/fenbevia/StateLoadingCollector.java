/*
 * Suspend function object that runs once for each CombinedLoadStates value it receives. It asks
 * the page fragment whether the loading state should be set and passes that answer to the
 * fragment's view model. invoke builds a fresh instance through create, which stores the argument
 * in state, and then runs invokeSuspend on it once; the body never suspends.
 */
package fenbevia;

import kotlin.Unit;
import kotlin.ResultKt;

import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that updates the view model's loading state for each emitted load state.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment$initGridComponent$3", f = "FenbeViaPageFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class StateLoadingCollector extends cw.l_2 implements Function2<androidx.paging.CombinedLoadStates, Continuation<? super Unit>, Object> {
    // Holds the argument given to create; invokeSuspend reads it back as the load states.
    public Object state;
    public final FenbeViaPageFragment fragment;

    public StateLoadingCollector(FenbeViaPageFragment fenbeViaPageFragment, Continuation<? super StateLoadingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fenbeViaPageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) this.state;
        // The fragment's helper turns the load states into the flag that the view model stores.
        this.fragment.getViewModel().setStateLoading(FenbeViaPageFragment._access$needToSetStateLoading(this.fragment, loadStates));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(androidx.paging.CombinedLoadStates loadStates, Continuation<? super Unit> continuation) {
        // A new instance for each call keeps every emission's load states separate from the
        // others.
        return ((StateLoadingCollector) (Object) create(loadStates, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StateLoadingCollector stateLoadingCollector = new StateLoadingCollector(this.fragment, (Continuation) continuation);
        stateLoadingCollector.state = obj;
        return (Continuation<Unit>) (Continuation) stateLoadingCollector;
    }
}
