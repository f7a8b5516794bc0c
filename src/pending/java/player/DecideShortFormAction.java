/*
 * Suspend lambda that takes a Boolean short-form flag and hands it to PlayerScreenFragment's
 * decideScreenStateShortForm. Each call through invoke builds a fresh copy holding the flag and
 * runs it at once. The body never suspends and ends with Unit.
 */
package player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$initObserves$1$33", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DecideShortFormAction extends SuspendLambda implements Function2 {
    public boolean isShortForm;
    public final PlayerScreenFragment owner;

    public DecideShortFormAction(PlayerScreenFragment playerScreenFragment, Continuation<? super DecideShortFormAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = playerScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DecideShortFormAction shortForm = new DecideShortFormAction(this.owner, (Continuation<? super DecideShortFormAction>) continuation);
        // Unboxing throws when the argument is null or is not a Boolean.
        shortForm.isShortForm = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) ((Continuation<?>) shortForm);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for callers that pass boxed values. The unchecked casts assume a Boolean and a
        // Continuation.
        return invoke(((Boolean) obj).booleanValue(), (Continuation<? super Unit>) ((Continuation) obj2));
    }

    public final Object invoke(boolean isShortForm, Continuation<? super Unit> continuation) {
        return ((DecideShortFormAction) (Object) create(Boolean.valueOf(isShortForm), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result arriving here is rethrown before the owner is touched.
        ResultKt.throwOnFailure(obj);
        boolean isShortForm = this.isShortForm;
        PlayerScreenFragment._access$decideScreenStateShortForm(this.owner, isShortForm);
        return Unit.INSTANCE;
    }
}
