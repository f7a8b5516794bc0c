/*
 * Builds the ContentLoadEntity that starts playback, in one of three shapes: a VideoLoadEntity for
 * downloaded content, a CastLoadEntity for casting, or a VideoLoadEntity for streaming. The cast
 * path pulls titles, images and the ending time through FeatureIngredientsExtractor. The other
 * paths read stream data from the download record or through PlaybackHelper. Every path converts
 * the item's duration from seconds to a Duration, and both VideoLoadEntity paths attach player
 * request headers keyed by the PlayerItem's content id.
 */
package app.player.entity

import android.os.Bundle
import androidx.media3.exoplayer.offline.Download
import app.cast.CastLoadEntity
import app.download.loader.DownloadInfoWrapper as LoadedDownloadInfo
import app.network2.RequestHeader
import app.playback2.PlayerItem
import app.player.error.ContentLoadEntity
import app.player.usecase.PlayerParamsProvider as LocalTracksUseCase
import app.resources12.VideoLoadEntity
import app.util.PlaybackHelper
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.core.dto.enums.StreamType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object PlaybackEntityFactory {

    /**
     * The manifest is the download request URI only when the download state is STATE_COMPLETED;
     * otherwise it is the stream source, or an empty string. The mapping source prefers the
     * download's and falls back to the item's default. Live is fixed to false, and the content
     * code comes from the download info.
     */
    fun getEntity(
        userCode: String,
        playableVideo: PlayerItem,
        downloadInfo: LoadedDownloadInfo,
        startPosition: Duration,
        playWhenReady: Boolean,
        offline: Boolean,
    ): ContentLoadEntity = VideoLoadEntity(
        contentCode = downloadInfo.info.content.id,
        mappingSource = MappingSource(downloadInfo.info.mappingSource ?: playableVideo.defaultMappingSource),
        playWhenReady = playWhenReady,
        userCode = userCode,
        session = playableVideo.pingPayload,
        manifestUrl = downloadInfo.download.takeIf { it.state == Download.STATE_COMPLETED }?.request?.uri?.toString() ?: downloadInfo.info.stream.source.orEmpty(),
        duration = playableVideo.duration.toDuration(DurationUnit.SECONDS),
        startPosition = startPosition,
        assetId = downloadInfo.info.stream.assetId.orEmpty(),
        isLive = false,
        contentParameters = RequestHeader.putPlayerRequestHeaders(Bundle(), playableVideo.content.id),
        isDrmEncrypted = downloadInfo.info.stream.isEncrypted,
        isOfflinePlay = offline,
        downloadRequest = downloadInfo.download.request,
    )

    fun getEntity(
        userCode: String,
        userCookie: String,
        playableVideo: PlayerItem,
        startPosition: Duration,
        isCast: Boolean,
        playWhenReady: Boolean,
    ): ContentLoadEntity {
        // Only the cast branch uses userCookie, and it does not read the item's streams.
        return if (isCast) {
            val uiData = FeatureIngredientsExtractor.extractPlayerUiData(playableVideo)
            // Passing null download info makes the ingredients fall back to the item's ping
            // payload and codec-matched stream. Only endingSeconds is used from them.
            val featureIngredients = FeatureIngredientsExtractor.extractFeatureIngredients(playableVideo, null)
            val contentCode = playableVideo.content.id
            // The arguments are positional, so their order must match the CastLoadEntity
            // constructor.
            CastLoadEntity(
                contentCode,
                MappingSource(playableVideo.defaultMappingSource),
                playWhenReady,
                userCookie,
                userCode,
                uiData.toolbarTitleAndSubtitle.title,
                uiData.toolbarTitleAndSubtitle.subtitle,
                uiData.backgroundImage,
                uiData.posterImage,
                playableVideo.duration.toDuration(DurationUnit.SECONDS),
                startPosition,
                featureIngredients.endingSeconds,
                LocalTracksUseCase().invoke(),
            )
        } else {
            val stream = playableVideo.streams
            // isOfflinePlay and downloadRequest are left out, so VideoLoadEntity's defaults apply.
            // Live status follows streamType: LIVE gives true, and any other value or null gives
            // false.
            VideoLoadEntity(
                contentCode = playableVideo.content.id,
                mappingSource = MappingSource(playableVideo.defaultMappingSource),
                playWhenReady = playWhenReady,
                userCode = userCode,
                session = playableVideo.pingPayload,
                manifestUrl = PlaybackHelper.getManifestUrl(stream).orEmpty(),
                duration = playableVideo.duration.toDuration(DurationUnit.SECONDS),
                startPosition = startPosition,
                assetId = PlaybackHelper.getAssetId(stream).orEmpty(),
                isLive = playableVideo.streamType == StreamType.LIVE,
                contentParameters = RequestHeader.putPlayerRequestHeaders(Bundle(), playableVideo.content.id),
                isDrmEncrypted = PlaybackHelper.isDrmEncrypted(stream),
            )
        }
    }
}
