/*
 * Suspend callback that passes each PlayState it is invoked with to the fragment's applyPlayState.
 * invoke builds a fresh instance through create, which stores the argument, and then runs the body
 * at once with no suspension point.
 */
package app.resources12;

import kotlin.Unit;

import kotlin.ResultKt;

import app.player2.PlayState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lorsatra.wplay.video_player.PlayerVideoViewFragment$initObservers$1$1", f = "PlayerVideoViewFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
final public class PlayerStateCollector extends SuspendLambda implements Function2<PlayState, Continuation<? super Unit>, Object> {
    // Holds the argument captured by create. invokeSuspend casts it back to PlayState.
    public Object value;
    public final PlayerVideoFragment fragment;

    public PlayerStateCollector(PlayerVideoFragment fragment, Continuation<? super PlayerStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayerStateCollector PlayerStateCollector = new PlayerStateCollector(fragment, (Continuation) continuation);
        PlayerStateCollector.value = obj;
        return (Continuation<Unit>) (Continuation) PlayerStateCollector;
    }

    @Override
    public final Object invoke(PlayState playState, Continuation<? super Unit> continuation) {
        // Each call gets its own instance, so concurrent calls never share value.
        return ((PlayerStateCollector) (Object) create(playState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure, so the state is not applied in that
        // case.
        ResultKt.throwOnFailure(obj);
        PlayState playState = (PlayState) this.value;
        fragment.applyPlayState(playState);
        return Unit.INSTANCE;
    }
}
