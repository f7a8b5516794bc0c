/*
 * A no-op implementation of PlayerControllerEvents: every click and focus callback ignores its
 * call. Thumbnail parsing still hands back a real, blank bitmap, so callers that draw the result
 * need no null check.
 */
package app.player4

import android.graphics.Bitmap
import kotlin.time.Duration

class EmptyControllerEventHandler : PlayerControllerEvents {
    override fun onClickSubtitleSelect() {}
    override fun onClickAudioTrackSelect() {}
    override fun onClickPlay() {}
    override fun onClickPause() {}
    override fun onClickPlayAndPause() {}
    override fun onClickPlayFromBeginning() {}
    override fun onClickSeasonEpisodeSelect() {}
    override fun onClickNextEpisode() {}
    override fun onClickThumbnail(timeStamp: Duration) {}
    override fun onClickBack() {}
    override fun onFocusThumbnail() {}
    /**
     * A new bitmap is allocated on every call; nothing is cached between calls.
     */
    override fun onParseThumbnail(timeStamp: Duration): Bitmap {
        // onParseThumbnail must still return a Bitmap, so it returns a 1x1 ARGB_8888
        // bitmap.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
