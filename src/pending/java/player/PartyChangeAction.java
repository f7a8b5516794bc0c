/*
 * Suspend lambda that passes each PartyData value it receives to PlayerScreenFragment's
 * changeParty. create makes a new copy holding the value, and invoke runs that copy at once. The
 * body never suspends and returns Unit.
 */
package player;

import com.lorsatra.domain.party.entity.PartyData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$initObserves$1$17", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PartyChangeAction extends SuspendLambda implements Function2<PartyData, Continuation<? super Unit>, Object> {
    // Stored as Object and cast back in invokeSuspend. A null value is forwarded unchanged.
    public Object party;
    public final PlayerScreenFragment owner;

    public PartyChangeAction(PlayerScreenFragment playerScreenFragment, Continuation<? super PartyChangeAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = playerScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PartyChangeAction party = new PartyChangeAction(this.owner, (Continuation<? super PartyChangeAction>) continuation);
        party.party = obj;
        return (Continuation<Unit>) ((Continuation<?>) party);
    }

    @Override
    public final Object invoke(PartyData partyData, Continuation<? super Unit> continuation) {
        return ((PartyChangeAction) (Object) create((Object) partyData, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result arriving here is rethrown, so changeParty is skipped.
        ResultKt.throwOnFailure(obj);
        PartyData party = (PartyData) this.party;
        // The whole reaction lives in changeParty; this lambda adds no filtering of repeated
        // values.
        PlayerScreenFragment._access$changeParty(this.owner, party);
        return Unit.INSTANCE;
    }
}
