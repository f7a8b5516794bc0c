package app.player4

import android.graphics.Bitmap
import kotlin.time.Duration

/**
 * Player controller UI callbacks, reached through LocalControllerEvent. The Java form in
 * src/pending/java carries the mangled names (onClickThumbnail_LRDsOJo) of these Duration members.
 */
interface PlayerControllerEvents {
    fun onClickAudioTrackSelect()

    fun onClickBack()

    fun onClickNextEpisode()

    fun onClickPause()

    fun onClickPlay()

    fun onClickPlayAndPause()

    fun onClickPlayFromBeginning()

    fun onClickSeasonEpisodeSelect()

    fun onClickSubtitleSelect()

    fun onClickThumbnail(timeStamp: Duration)

    fun onFocusThumbnail()

    fun onParseThumbnail(timeStamp: Duration): Bitmap?
}
