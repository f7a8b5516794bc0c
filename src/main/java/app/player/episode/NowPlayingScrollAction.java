/*
 * Coroutine body that scrolls the dialog's episode list to the episode marked as now playing each
 * time it receives paging load states, which it does not read. It walks the adapter's current
 * snapshot in order, stops at the first entry whose isNowPlaying is true, and hands that index to
 * the RecyclerView; with no match the list scrolls to the top.
 */
package app.player.episode;

import kotlin.ResultKt;
import kotlin.Unit;

import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.paging.CombinedLoadStates;

import kotlin.ranges.RangesKt;

import sibling.episode.SiblingEpisode;

@DebugMetadata(c = "com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog$observation$5", f = "SiblingEpisodeDialog.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class NowPlayingScrollAction extends SuspendLambda implements Function2<CombinedLoadStates, Continuation<? super Unit>, Object> {
    public final SiblingEpisodeDialog this$0;

    public NowPlayingScrollAction(SiblingEpisodeDialog siblingEpisodeDialog, Continuation<? super NowPlayingScrollAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = siblingEpisodeDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NowPlayingScrollAction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CombinedLoadStates combinedLoadStates, Continuation<? super Unit> continuation) {
        return ((NowPlayingScrollAction) (Object) create(combinedLoadStates, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator<SiblingEpisode> it;
        boolean nowPlaying;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SiblingEpisodeDialog siblingEpisodeDialog = this.this$0;
        // A Paging snapshot holds the items loaded so far, with null in place of placeholders that
        // are not yet loaded.
        it = SiblingEpisodeDialog._access$getEpisodeAdapter(siblingEpisodeDialog).snapshot().iterator();

        int position = 0;

        // Index of the episode now playing, or -1 if there is none.
        int targetPosition;
        while (true) {
            if (it.hasNext()) {
                SiblingEpisode next = it.next();
                // Null entries are skipped but still advance position, keeping indices aligned
                // with adapter positions: for [null, A, B now playing] the target is 2.
                if (next != null) {
                    nowPlaying = next.isNowPlaying();
                    if (nowPlaying) {
                        targetPosition = position;
                        break;
                    }
                }
                position++;
            } else {
                targetPosition = -1;
                break;
            }
        }

        // coerceAtLeast turns -1 into 0, so with no now-playing episode the list scrolls to the
        // first position instead of getting a negative index.
        SiblingEpisodeDialog._access$getBinding(siblingEpisodeDialog).recyclerView.scrollToPosition(RangesKt.coerceAtLeast(targetPosition, 0));
        return Unit.INSTANCE;
    }
}
