/*
 * Coroutine body that starts playback on a TheaterFragment from a last-play relation. It picks
 * webtoon or video playback from the relation's content type and passes along the row's remy id
 * when row information exists. create copies the captured relation, fragment and row into a new
 * instance bound to the new continuation. invoke runs that instance's body straight away.
 */
package app.theater;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation;
import com.lorsatra.theater.TheaterFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.lorsatra.theater.TheaterFragment$play$1", f="TheaterFragment.kt", i={}, l={}, m="invokeSuspend", n={}, s={})
public final class PlayCoroutine
extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RowInformation information;
    public final LastPlayRelation relation;
    public final TheaterFragment fragment;

    public PlayCoroutine(LastPlayRelation lastPlayRelation, TheaterFragment theaterFragment, RowInformation rowInformation, Continuation<? super PlayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.relation = lastPlayRelation;
        this.fragment = theaterFragment;
        this.information = rowInformation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TheaterFragment theaterFragment = this.fragment;
        RowInformation rowInformation = this.information;
        PlayCoroutine playCoroutine = new PlayCoroutine(this.relation, theaterFragment, rowInformation, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) playCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayCoroutine) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LastPlayRelation lastPlayRelation;
        RowInformation rowInformation;
        // The returned marker is discarded because the body never suspends; it runs straight
        // through and returns Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the error if the coroutine was resumed with a failure, before any playback
        // starts.
        ResultKt.throwOnFailure(result);
        // Every content type that is not webtoon goes to video playback.
        boolean webtoon = this.relation.getContentType().isWebtoon();
        // remyId stays null when information is null, and in that case the play methods receive a
        // null remy id.
        String remyId = null;
        if (webtoon) {
            TheaterFragment theaterFragment = this.fragment;
            lastPlayRelation = this.relation;
            rowInformation = this.information;
            if (rowInformation != null) {
                remyId = rowInformation.getRemyId();
            }
            TheaterFragment._access$playWebtoon(theaterFragment, lastPlayRelation, remyId);
        } else {
            TheaterFragment theaterFragment = this.fragment;
            lastPlayRelation = this.relation;
            rowInformation = this.information;
            if (rowInformation != null) {
                remyId = rowInformation.getRemyId();
            }
            TheaterFragment._access$playVideo(theaterFragment, lastPlayRelation, remyId);
        }
        return Unit.INSTANCE;
    }
}
