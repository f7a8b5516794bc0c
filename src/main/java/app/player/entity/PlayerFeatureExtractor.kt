/*
 * Collects what the player needs beyond the raw stream into one PlayerFeatureIngredients snapshot
 * for a PlayerItem, which may be backed by a downloaded copy. When download info is present, its
 * stream wins and the asset id follows that same stream choice. The ping payload prefers the
 * item's own value. Missing lists, flags and types get fixed defaults: empty, false or VOD.
 */
package app.player.entity

import app.playback2.PlayerItem
import app.playback3.PingPayload
import app.player.state.PlayerFeatureIngredients
import app.util.PlaybackHelper
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.wplay.core.dto.enums.StreamType
import player.SkippablePosition
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class PlayerFeatureExtractor(
    private val playableVideo: PlayerItem,
    private val downloadInfo: DownloadInfo?,
) {
    private val content = playableVideo.content

    fun extractPlayerFeatureIngredients(): PlayerFeatureIngredients {
        // A null interval list becomes empty. Each interval's seconds become Durations; for
        // example, fromSec 30 and toSec 90 give 30s to 1m30s.
        val skippableList = playableVideo.skippableIntervals?.map {
            SkippablePosition(
                from = it.fromSec.toDuration(DurationUnit.SECONDS),
                to = it.toSec.toDuration(DurationUnit.SECONDS),
                buttonText = it.buttonText,
                type = it.type,
            )
        }.orEmpty()
        // The ping payload is taken from the item first, then from the download, then
        // PingPayload.EMPTY.
        return PlayerFeatureIngredients(
            contentCode = content.id,
            pingPayload = playableVideo.pingPayload?.let { aos ->
                PingPayload(aos)
            } ?: downloadInfo?.pingPayload?.let {
                PingPayload(it)
            } ?: PingPayload.EMPTY,
            skippablePositions = skippableList,
            endingSeconds = playableVideo.endingSeconds.toDuration(DurationUnit.SECONDS),
            nextContent = playableVideo.nextPlay,
            prevContent = playableVideo.prevPlay,
            stream = downloadInfo?.stream ?: PlaybackHelper.getMatchedCodecStream(playableVideo.streams),
            subtitleDisplays = playableVideo.subtitleDisplay,
            deliberation = playableVideo.deliberation?.apply {
                // apply sets additionalText on the item's own deliberation object, so the
                // PlayerItem sees the change as well.
                additionalText = playableVideo.additionalText.orEmpty()
            },
            preview = playableVideo.playable?.let {
                // Preview is true only when the item has a playable block that is not playable but
                // has a stream. A missing playable block gives false.
                !it.playable && playableVideo.playable?.hasStream == true
            } ?: false,
            trailer = playableVideo.upcoming?.hasTrailer ?: false,
            hasSiblingEpisodes = playableVideo.hasSiblingEpisodes,
            seasonId = content.seasonId,
            contentType = content.contentType,
            playingDownload = downloadInfo != null,
            streamType = playableVideo.streamType ?: StreamType.VOD,
            assetId = (downloadInfo?.stream ?: PlaybackHelper.getMatchedCodecStream(playableVideo.streams))?.assetId.orEmpty(),
            chromecastAvailable = playableVideo.isDisableChromecast.not(),
            duration = playableVideo.duration.toDuration(DurationUnit.SECONDS),
            isTheater = playableVideo.purchase != null,
        )
    }
}
