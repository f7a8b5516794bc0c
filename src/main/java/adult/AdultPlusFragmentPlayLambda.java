/*
 * A coroutine block that starts playback for one LastPlayRelation in AdultPlusFragment. It chooses
 * between the fragment's webtoon and video paths from the relation's content type. The block
 * passes along the row's remyId, or null if no row information was given. Each create copies all
 * three captured values into a new instance, and invoke runs it right away without suspending.
 */
package adult;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "AdultPlusFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.lorsatra.theater.adult.AdultPlusFragment$play$1"
)
public final class AdultPlusFragmentPlayLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // May be null; then playback receives a null remyId.
    public final RowInformation rowInformation;
    public final LastPlayRelation relation;
    public final AdultPlusFragment fragment;

    public AdultPlusFragmentPlayLambda(LastPlayRelation relation, AdultPlusFragment fragment, RowInformation rowInformation, Continuation<? super AdultPlusFragmentPlayLambda> continuation) {
        super(2, (Continuation) continuation);
        this.relation = relation;
        this.fragment = fragment;
        this.rowInformation = rowInformation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not stored; only the captured relation, fragment and row travel
        // on.
        return (Continuation<Unit>) (Continuation) (new AdultPlusFragmentPlayLambda(this.relation, this.fragment, this.rowInformation, (Continuation) continuation));
    }

    @Override
    public final Object invoke(CoroutineScope coroutinescope, Continuation<? super Unit> continuation) {
        return ((AdultPlusFragmentPlayLambda) (Object) create(coroutinescope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Webtoon content goes to playWebtoon; any other content type goes to playVideo.
        if (relation.getContentType().isWebtoon()) {
            RowInformation rowInformation = this.rowInformation;
            // With a null row the call becomes playWebtoon(fragment, relation, null).
            AdultPlusFragment._access$playWebtoon(fragment, relation, (rowInformation == null ? null : rowInformation.getRemyId()));
        } else {
            RowInformation rowInformation = this.rowInformation;
            // The same null fallback for remyId applies on the video path.
            AdultPlusFragment._access$playVideo(fragment, relation, (rowInformation == null ? null : rowInformation.getRemyId()));
        }
        return Unit.INSTANCE;
    }
}
