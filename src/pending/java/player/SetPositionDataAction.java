/*
 * Coroutine body that decides whether a SeekEvent should move playback in PlayerScreenViewModel.
 * It compares the requested position with the view model's current position, both cut to whole
 * seconds. It seeks only when they differ by more than the event's allowed gap. The CoroutineScope
 * receiver is unused, and the body never suspends.
 */
package player;

import com.lorsatra.domain.share.entity.PositionAndDuration;

import ui.player.party.SeekEventSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenViewModel$setPositionData$2", f = "PlayerScreenViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetPositionDataAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SeekEventSource.SeekEvent request;
    public final PlayerScreenViewModel owner;

    public SetPositionDataAction(PlayerScreenViewModel playerScreenViewModel, SeekEventSource.SeekEvent request, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.owner = playerScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SeekEventSource.SeekEvent request = this.request;
        return (Continuation<Unit>) ((Continuation<?>) new SetPositionDataAction(this.owner, request, continuation));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetPositionDataAction) (Object) create((Object) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long currentSeconds;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SeekEventSource.SeekEvent request = this.request;
        // Truncated to whole seconds, so 10.9 s counts as 10 and differences under a second
        // vanish.
        long inWholeSeconds_impl = Duration.getInWholeSeconds_impl(request.getPosition_UwyO8pc());
        PositionAndDuration positionAndDuration = (PositionAndDuration) this.owner.getCurrentPosition().getValue();
        if (positionAndDuration != null) {
            currentSeconds = Duration.getInWholeSeconds_impl(positionAndDuration.getPosition_UwyO8pc());
        } else {
            // With no known position the current time counts as 0, so a request at 2 s with an
            // allowed gap of 3 is not applied.
            currentSeconds = 0;
        }
        // Seek only when the requested position is farther off than the allowed difference
        if (Math.abs(inWholeSeconds_impl - currentSeconds) > request.getAllowableDiffPositionSec()) {
            // Example: a request of 125 s against a current 120 s with an allowed gap of 3 differs
            // by 5, so it seeks. With an allowed gap of 5, the strict comparison skips the seek.
            PlayerScreenViewModel._access$setSeekToPosition_LRDsOJo(this.owner, request.getPosition_UwyO8pc());
        }
        return Unit.INSTANCE;
    }
}
