/*
 * Suspend callback that passes each PlayerViewState it is invoked with to the fragment through
 * _access$onViewScaleChange. invoke builds a fresh instance via create, which stores the argument
 * in value, and then runs the body at once with no suspension point.
 */
package app.resources12;

import kotlin.Unit;

import kotlin.ResultKt;

import app.player2.PlayerViewState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.video_player.PlayerVideoViewFragment$initObservers$1$2", f = "PlayerVideoViewFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
final public class ViewScaleCollector extends SuspendLambda implements Function2<PlayerViewState, Continuation<? super Unit>, Object> {
    // Holds the argument from create; invokeSuspend casts it back to PlayerViewState.
    public Object value;
    public final PlayerVideoFragment fragment;

    public ViewScaleCollector(PlayerVideoFragment fragment, Continuation<? super ViewScaleCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ViewScaleCollector ViewScaleCollector = new ViewScaleCollector(fragment, (Continuation) continuation);
        ViewScaleCollector.value = obj;
        return (Continuation<Unit>) (Continuation) ViewScaleCollector;
    }

    @Override
    public final Object invoke(PlayerViewState playerViewState, Continuation<? super Unit> continuation) {
        // Unit is passed as the resume value because the body never suspends. The real input
        // arrives through value.
        return ((ViewScaleCollector) (Object) create(playerViewState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumed result is rethrown here, so the fragment is not called.
        ResultKt.throwOnFailure(obj);
        PlayerViewState playerViewState = (PlayerViewState) this.value;
        PlayerVideoFragment._access$onViewScaleChange(fragment, playerViewState);
        return Unit.INSTANCE;
    }
}
