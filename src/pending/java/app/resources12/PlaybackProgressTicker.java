/*
 * Reports playback progress. Each invocation reads the fragment's player and, while it is playing
 * or has ended, sends a PositionChanged event with the current position and the total duration.
 * The Unit argument carries no data; invoke only triggers one such read through a fresh instance.
 */
package app.resources12;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import com.lorsatra.wplay.player_core.PlayerEvent;

import kotlin.jvm.functions.Function2;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

@DebugMetadata(c = "com.lorsatra.wplay.video_player.PlayerVideoViewFragment$initObservers$1$4", f = "PlayerVideoViewFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
final public class PlaybackProgressTicker extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final PlayerVideoViewFragment fragment;

    public PlaybackProgressTicker(PlayerVideoViewFragment fragment, Continuation<? super PlaybackProgressTicker> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlaybackProgressTicker(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((PlaybackProgressTicker) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        PlayerVideoViewFragment fragment = this.fragment;
        ExoPlayer exoPlayer = fragment.player;
        // With no player set on the fragment, the step does nothing.
        if (exoPlayer == null) {
            return Unit.INSTANCE;
        }
        long duration = exoPlayer.getDuration();
        // C.TIME_UNSET means the duration is not known, so there is no total to report and the
        // step returns.
        if (duration == C.TIME_UNSET) {
            return Unit.INSTANCE;
        }
        boolean isPlaying = exoPlayer.isPlaying();
        // 4 is the ended playback state
        boolean ended = exoPlayer.getPlaybackState() == 4;
        // Paused, buffering or idle states send nothing. The ended state still reports, so the
        // final position is sent.
        if (isPlaying || ended) {
            Duration.Companion companion = Duration.Companion;
            long currentPosition = exoPlayer.getCurrentPosition();
            DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            // Both millisecond values become kotlin Durations held as long. For example, a
            // position of 12500 and a duration of 60000 give a PositionChanged of 12.5 s out of 60
            // s.
            long position = DurationKt.toDuration(currentPosition, durationUnit);
            long total = DurationKt.toDuration(duration, durationUnit);
            PlayerVideoViewFragment._access$sendPlayerEvent(fragment, new PlayerEvent.PositionChanged(position, total, null));
        }
        return Unit.INSTANCE;
    }
}
