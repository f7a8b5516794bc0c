package fenbevia;

import Uv.C_2;
import Uv.o_2;

import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;

import kotlin.coroutines.Continuation;

import lw.p_2;

/**
 * Suspend lambda that updates the view model's loading state for each emitted load state.
 */
@cw.f_2(c = "com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment$initGridComponent$3", f = "FenbeViaPageFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class StateLoadingCollector extends cw.l_2 implements p_2<r4.m_2, Continuation<? super C_2>, Object> {
    // Holds the load states given to create(), which invokeSuspend reads once; it is never
    // suspended.
    public Object state;
    public final FenbeViaPageFragment fragment;

    public StateLoadingCollector(FenbeViaPageFragment fenbeViaPageFragment, Continuation<? super StateLoadingCollector> continuation) {
        // Arity 2: the load states and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fenbeViaPageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bw.e_2.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the resume value before any state is touched.
        o_2.throwOnFailure(obj);
        r4.m_2 loadStates = (r4.m_2) this.state;
        // Every emission recomputes the loading flag through the fragment's helper, so the view
        // model follows the latest load states.
        this.fragment.getViewModel().setStateLoading(FenbeViaPageFragment._access$needToSetStateLoading(this.fragment, loadStates));
        return C_2.INSTANCE;
    }

    @Override
    public final Object invoke(r4.m_2 loadStates, Continuation<? super C_2> continuation) {
        // A fresh instance per call keeps concurrent emissions from sharing the state field.
        return ((StateLoadingCollector) (Object) create(loadStates, continuation)).invokeSuspend(C_2.INSTANCE);
    }

    @Override
    public final Continuation<C_2> create(Object obj, Continuation<?> continuation) {
        // Copies only the fragment reference; state is set per emission just below.
        StateLoadingCollector stateLoadingCollector = new StateLoadingCollector(this.fragment, (Continuation) continuation);
        stateLoadingCollector.state = obj;
        return (Continuation<C_2>) (Continuation) stateLoadingCollector;
    }
}
