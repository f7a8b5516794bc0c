/*
 * Coroutine body that starts playback on PlayerScreenFragment's player controller. It takes a
 * CoroutineScope as its receiver but never uses it, runs without suspending and ends with Unit.
 */
package player;

import app.player.error.PlayerController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$onReceivePlayEvent$1", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PlayEventAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayerScreenFragment fragment;

    public PlayEventAction(PlayerScreenFragment fragment, Continuation<? super PlayEventAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only the fragment is carried into the new copy.
        return (Continuation<Unit>) ((Continuation<?>) new PlayEventAction(this.fragment, (Continuation<? super PlayEventAction>) continuation));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayEventAction) (Object) create((Object) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The controller is looked up on each run rather than cached, so it reflects whatever
        // player the fragment holds at that moment.
        PlayerController playerController = this.fragment.getPlayerFragment();
        // When no controller is attached, the play request is ignored without error.
        if (playerController != null) {
            playerController.playPlayer();
        }
        return Unit.INSTANCE;
    }
}
