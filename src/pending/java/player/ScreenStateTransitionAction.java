/*
 * Suspend lambda that reacts to a ScreenStateTransition on PlayerScreenFragment. A transition the
 * fragment accepts is passed to onScreenStateChanged. Otherwise the fragment is asked for a valid
 * state and, if it returns one, that state is set instead. Each invocation runs in a fresh copy
 * and never suspends.
 */
package player;

import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState;
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$initObserves$1$25", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ScreenStateTransitionAction extends SuspendLambda implements Function2<ScreenStateTransition, Continuation<? super Unit>, Object> {
    public Object transition;
    public final PlayerScreenFragment owner;

    public ScreenStateTransitionAction(PlayerScreenFragment playerScreenFragment, Continuation<? super ScreenStateTransitionAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = playerScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ScreenStateTransitionAction transition = new ScreenStateTransitionAction(this.owner, (Continuation<? super ScreenStateTransitionAction>) continuation);
        transition.transition = obj;
        return (Continuation<Unit>) ((Continuation<?>) transition);
    }

    @Override
    public final Object invoke(ScreenStateTransition screenStateTransition, Continuation<? super Unit> continuation) {
        return ((ScreenStateTransitionAction) (Object) create((Object) screenStateTransition, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ScreenStateTransition transition = (ScreenStateTransition) this.transition;
        // The fragment alone decides validity; this lambda only routes between the two outcomes.
        if (PlayerScreenFragment._access$checkValidScreenState(this.owner, transition)) {
            PlayerScreenFragment._access$onScreenStateChanged(this.owner, transition);
        } else {
            // Fallback path: the rejected transition is mapped to a corrected state rather than
            // applied.
            PlayerScreenState playerScreenState = PlayerScreenFragment._access$getValidScreenState(this.owner, transition);
            // A null result means no corrected state exists, and the screen is left as it was.
            if (playerScreenState != null) {
                // Unlike the valid path, this goes through the public setter rather than
                // onScreenStateChanged.
                this.owner.setScreenState2(playerScreenState);
            }
        }
        return Unit.INSTANCE;
    }
}
