/*
 * Suspend lambda that applies a PlayerUiTitleHolder to PlayerScreenFragment. It passes the display
 * title and subtitle, then the simple title, to the fragment. It invalidates the toolbar last,
 * after both are in place. Each invocation runs in a fresh copy and never suspends.
 */
package player;

import com.lorsatra.domain.share.entity.TitleAndSubtitle;

import app.player.state.PlayerUiTitleHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$initObserves$1$11", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class TitleUpdateAction extends SuspendLambda implements Function2<PlayerUiTitleHolder, Continuation<? super Unit>, Object> {
    // Keeps the incoming holder as Object; invokeSuspend casts it back.
    public Object state;
    public final PlayerScreenFragment owner;

    public TitleUpdateAction(PlayerScreenFragment playerScreenFragment, Continuation<? super TitleUpdateAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = playerScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TitleUpdateAction state = new TitleUpdateAction(this.owner, (Continuation<? super TitleUpdateAction>) continuation);
        state.state = obj;
        return (Continuation<Unit>) ((Continuation<?>) state);
    }

    @Override
    public final Object invoke(PlayerUiTitleHolder playerUiTitleHolder, Continuation<? super Unit> continuation) {
        return ((TitleUpdateAction) (Object) create((Object) playerUiTitleHolder, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        PlayerUiTitleHolder state = (PlayerUiTitleHolder) this.state;
        // Both titles are read from the same holder, so the two UI updates reflect one emission.
        TitleAndSubtitle displayTitleAndSubtitle = state.getDisplayTitleAndSubtitle();
        PlayerScreenFragment._access$setTitleAndSubtitle(this.owner, displayTitleAndSubtitle);
        PlayerScreenFragment._access$setSimpleTitleToUi(this.owner, state.getSimpleTitle());
        // Called after both setters, so any toolbar refresh sees the new titles.
        this.owner.invalidateToolbar();
        return Unit.INSTANCE;
    }
}
