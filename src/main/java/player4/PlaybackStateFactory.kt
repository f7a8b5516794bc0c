/*
 * Builds framework PlaybackState snapshots for a media session, one for playing and one for
 * paused, each at speed 1. The action mask depends on content type: movies get play/pause, seek,
 * fast-forward and rewind. Any other non-null type also gets skip to next and skip to previous. A
 * null type adds no type-specific actions.
 */
package player4

import android.media.session.PlaybackState
import com.lorsatra.domain.share.entity.ContentType
import kotlin.time.Duration

object PlaybackStateFactory {
    /**
     * The Duration is truncated to whole milliseconds, so 1.9 ms reports as 1. The playing state
     * always advertises stop and pause on top of the type-specific actions.
     */
    fun createPlayingState(
        currentPosition: Duration,
        contentType: ContentType?,
    ): PlaybackState = PlaybackState.Builder()
        .setState(PlaybackState.STATE_PLAYING, currentPosition.inWholeMilliseconds, 1F)
        .setActions(
            when (contentType) {
                // With no content type, only the actions ORed after the when remain: stop and
                // pause here.
                null -> 0L

                ContentType.MOVIES ->
                    PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_SEEK_TO or
                        PlaybackState.ACTION_FAST_FORWARD or
                        PlaybackState.ACTION_REWIND

                else ->
                    PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_SEEK_TO or
                        PlaybackState.ACTION_SKIP_TO_NEXT or
                        PlaybackState.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackState.ACTION_FAST_FORWARD or
                        PlaybackState.ACTION_REWIND
            } or PlaybackState.ACTION_STOP or PlaybackState.ACTION_PAUSE,
        ).build()

    // currentPosition is given in seconds
    fun createPausedState(
        currentPosition: Long,
        contentType: ContentType?,
    ): PlaybackState = PlaybackState.Builder()
        .setState(PlaybackState.STATE_PAUSED, currentPosition.times(1000), 1F)
        .setActions(
            when (contentType) {
                // Seconds are multiplied by 1000 to give the framework's millisecond position,
                // e.g. 42 becomes 42000. A null type here leaves only the play action.
                null -> 0L

                ContentType.MOVIES ->
                    PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_SEEK_TO or
                        PlaybackState.ACTION_FAST_FORWARD or
                        PlaybackState.ACTION_REWIND

                else ->
                    PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_SEEK_TO or
                        PlaybackState.ACTION_SKIP_TO_NEXT or
                        PlaybackState.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackState.ACTION_FAST_FORWARD or
                        PlaybackState.ACTION_REWIND
            } or PlaybackState.ACTION_PLAY,
        ).build()
}
