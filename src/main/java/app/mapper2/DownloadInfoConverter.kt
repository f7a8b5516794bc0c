/*
 * Converts download metadata between three shapes: a playback response into a stored entity, a
 * stored entity into the domain model, and a legacy stored entity into the current one. While
 * converting a response, it rewrites each remote http or https image, subtitle and snapshot URL
 * into a local file path under the download's folder. It records each original URL with its local
 * path in a private map. Read extraMediaMap after responseToEntity returns, since only that call
 * fills the map. The companion functions keep no state and never touch the map.
 */
package app.mapper2

import android.content.Context
import androidx.core.net.toUri
import app.browse.cell.MediaEntity
import app.content.model.ArtworksEntity
import app.content.model.ContentEntity
import app.download.legacy.DownloadInfoEntity
import app.download.legacy.LegacyDownloadInfoEntity
import app.download.legacy.SkippableIntervalEntity
import app.download4.DownloadStorage
import app.mapper.toDto
import app.playback4.DownloadInfoResponse
import app.stream.StreamEntity
import app.subtitle4.SubtitleStreamEntity
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.remote.info.SubtitleStreamResponse
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import java.util.Date

/**
 * Each instance holds one context, which cacheMedia and responseToEntity use to resolve local
 * paths, and one map that grows over the instance's life.
 */
internal class DownloadInfoConverter(private val context: Context, private val downloadId: String) {

    /**
     * Keys are the full original URL strings and values are the local paths returned by
     * DownloadStorage; a repeated URL replaces its earlier entry.
     */
    private val _mediaMap: HashMap<String, String> = hashMapOf()
    /**
     * toMap returns a new map on each read, so callers cannot change the internal map, and a
     * snapshot taken earlier does not show later additions.
     */
    val extraMediaMap: Map<String, String>
        get() = _mediaMap.toMap()

    /**
     * Copies the item field by field; only the artwork images are rewritten, through
     * toImageEntity, so a null artworks stays null and adds nothing to the map.
     */
    private fun ContentItem.toContentEntity(downloadId: String): ContentEntity {
        return ContentEntity(
            id = id,
            type = type,
            contentType = contentType?.toDto(),
            seasonId = seasonId,
            seriesId = seriesId,
            episodeNumber = episodeNumber,
            titles = titles,
            subtitle = subtitle,
            artworks = artworks?.let {
                ArtworksEntity(
                    thumbnail = it.thumbnail?.toImageEntity(downloadId),
                    horizontalThumbnail = it.horizontalThumbnail?.toImageEntity(downloadId),
                    backdropThumbnail = it.backdropThumbnail?.toImageEntity(downloadId)
                )
            },
            playability = playability?.toDto(),
            description = description
        )
    }

    /**
     * Each of the seven sizes is rewritten on its own: a null size stays null, and a size whose
     * URL is not http or https also becomes null, because cacheMedia returns null for it.
     */
    private fun ImageResponse.toImageEntity(downloadId: String): MediaEntity {
        return MediaEntity(
            fullhd = fullhd?.cacheMedia(downloadId),
            xlarge = xlarge?.cacheMedia(downloadId),
            large = large?.cacheMedia(downloadId),
            medium = medium?.cacheMedia(downloadId),
            small = small?.cacheMedia(downloadId),
            original = original?.cacheMedia(downloadId),
            tizenPreview = tizenPreview?.cacheMedia(downloadId)
        )
    }

    private fun String.cacheMedia(downloadId: String): String? {
        val uri = this.toUri()
        val scheme = uri.scheme
        // A string with no scheme, such as a bare relative path, also returns here and is not
        // recorded.
        if (scheme != "http" && scheme != "https")
            return null

        // A web URI can still have a null path, which is passed on as an empty string.
        return DownloadStorage.getDownloadFilePath(context, downloadId, uri?.path.orEmpty())
            .also { _mediaMap[this] = it }
    }

    /**
     * Throws IllegalStateException when the response has no stream, so no entity is built without
     * one. The map keeps whatever entries were added before the throw.
     */
    fun responseToEntity(
        downloadInfoResponse: DownloadInfoResponse,
        mappingSourceDisplayName: String?,
        userCode: String
    ): DownloadInfoEntity = downloadInfoResponse.run {
        // expireAt is taken as epoch seconds and moved 120 seconds earlier before conversion to
        // milliseconds; for example, 1000 becomes Date(880000).
        DownloadInfoEntity(
            downloadId = downloadId,
            userCode = userCode,
            licenseExpireTime = Date((expireAt - 120) * 1_000),
            thumbnail = thumbnail?.toImageEntity(downloadId),
            content = content.toContentEntity(downloadId),
            mappingSource = mappingSource,
            mappingSourceDisplayName = mappingSourceDisplayName,
            title = content.titles?.title,
            subtitle = content.titles?.short.orEmpty(),
            stream = streamResponse?.let {
                // A subtitle URL that is not http or https gets an empty url instead of null.
                StreamEntity(
                    id = it.id,
                    protocol = it.protocol,
                    assetId = it.assetId,
                    source = it.source,
                    codec = it.codec,
                    subtitles = it.subtitles?.map { subtitle ->
                        SubtitleStreamEntity(
                            lang = subtitle.lang,
                            url = subtitle.url.cacheMedia(downloadId).orEmpty(),
                            type = when (subtitle.type) {
                                SubtitleStreamResponse.SubtitleType.TTML -> SubtitleStreamEntity.SubtitleFormat.TTML
                                // A missing subtitle type is stored as VTT, the same as an
                                // explicit VTT.
                                SubtitleStreamResponse.SubtitleType.VTT, null -> SubtitleStreamEntity.SubtitleFormat.VTT
                            },
                            name = subtitle.name
                        )
                    },
                    title = it.title,
                    isEncrypted = it.isEncrypted
                )
            } ?: throw IllegalStateException("DownloadInfo Stream must not be null."),
            pingPayload = pingPayload,
            snapUrlPrefix = snapUrlPrefix.orEmpty().let { snapUrlPrefix ->
                if (!uriSchemeIsWeb(snapUrlPrefix)) {
                    // A null prefix, or one that is not http or https, leaves snapUrlPrefix null
                    // and records no snapshot files.
                    null
                } else {
                    // cache every snapshot image file under the download's folder
                    val numberOfSnapshots = duration / 600 + 1
                    // The count uses integer division: a duration of 1500 gives 1500 / 600 + 1 = 3
                    // files, and any duration under 600 gives 1. The local paths returned by
                    // cacheMedia are discarded; the calls matter only for the map entries they
                    // add.
                    for (i in 0 until numberOfSnapshots) {
                        // For i = 0, 1, 2 the offsets are 1, 61 and 121, giving snap_0001.jpg,
                        // snap_0061.jpg and snap_0121.jpg. The name is appended with no separator,
                        // so the prefix must already end with one.
                        val offset = i * 60 + 1
                        snapUrlPrefix
                            .plus("snap_%04d.jpg".format(offset))
                            .cacheMedia(downloadId)
                    }

                    // Stores the local counterpart of the prefix itself, computed from its URI
                    // path in the same way cacheMedia does, but without adding an entry to the
                    // map.
                    DownloadStorage.getDownloadFilePath(
                        context,
                        downloadId,
                        snapUrlPrefix.toUri().path.orEmpty()
                    )
                }
            },
            nextPlay = nextPlay?.content?.toContentEntity(downloadId),
            prevPlay = prevPlay?.content?.toContentEntity(downloadId),
            backdrop = backdrop?.toImageEntity(downloadId),
            aspectRatio = aspectRatio,
            subtitleDisplays = subtitleDisplays?.map { it.toEntity() },
            duration = duration,
            startSec = startSec,
            endingSeconds = endingSec,
            deliberation = deliberation?.toDto()?.toEntity(),
            skippableIntervals = skippableIntervals?.map { it.toEntity() },
            hasSiblingEpisodes = hasSiblingEpisodes,
            additionalText = additionalText
        )
    }

    /**
     * Applies the same http or https test as cacheMedia, parsing the string once for each
     * comparison.
     */
    private fun uriSchemeIsWeb(url: String) =
        url.toUri().scheme == "http" || url.toUri().scheme == "https"

    companion object {
        /**
         * Maps the stored entity to the domain model with no URL rewriting or path lookup, so the
         * local paths written by responseToEntity pass through unchanged.
         */
        fun entityToDto(downloadInfoEntity: DownloadInfoEntity): DownloadInfo = downloadInfoEntity.run {
            DownloadInfo(
                downloadId = downloadId,
                userCode = userCode,
                licenseExpireTime = licenseExpireTime,
                thumbnail = thumbnail?.toMedia(),
                content = content.toDto(),
                mappingSource = mappingSource,
                mappingSourceDisplayName = mappingSourceDisplayName,
                title = title,
                subtitle = subtitle,
                stream = stream.toDto(),
                pingPayload = pingPayload,
                snapUrlPrefix = snapUrlPrefix,
                nextPlay = nextPlay?.toDto(),
                prevPlay = prevPlay?.toDto(),
                backdrop = backdrop?.toMedia(),
                aspectRatio = aspectRatio,
                subtitleDisplays = subtitleDisplays?.map { subtitle ->
                    subtitle.toDto()
                },
                duration = duration,
                startSec = startSec,
                endingSeconds = endingSeconds,
                deliberation = deliberation?.toDto(),
                skippableIntervals = skippableIntervals?.map { it.toDto() },
                hasSiblingEpisodes = hasSiblingEpisodes,
                additionalText = additionalText
            )
        }

        /**
         * Regroups the legacy entity's flat fields into the nested current form. Image fields are
         * copied as they are, with no rewriting and no map entries. Fields the legacy form lacks,
         * such as seriesId, fullhd posters and tizenPreview, are set to null.
         */
        fun mapLegacyToCurrent(
            legacyDownloadInfoEntity: LegacyDownloadInfoEntity
        ): DownloadInfoEntity {
            // Unlike responseToEntity, this path does not throw on a missing stream: it takes the
            // first legacy stream or StreamEntity.EMPTY. The fallback expiry applies no 120-second
            // offset. prevPlay is always null, hasSiblingEpisodes is always false, and the
            // skippable intervals are always a single opening interval with empty button text,
            // even when both legacy seconds are zero.
            return DownloadInfoEntity(
                downloadId = DownloadStorage.getDownloadId(
                    legacyDownloadInfoEntity.code,
                    legacyDownloadInfoEntity.mappingSource?.mappingSource
                ),
                userCode = legacyDownloadInfoEntity.userCode,
                licenseExpireTime = legacyDownloadInfoEntity.licenseExpireTime
                    ?: Date(legacyDownloadInfoEntity.expireAt * 1000L),
                thumbnail = MediaEntity(
                    fullhd = null,
                    xlarge = legacyDownloadInfoEntity.posterXlarge,
                    large = legacyDownloadInfoEntity.posterLarge,
                    medium = legacyDownloadInfoEntity.posterMedium,
                    small = legacyDownloadInfoEntity.posterSmall,
                    tizenPreview = null,
                    original = legacyDownloadInfoEntity.posterOriginal
                ),
                content = ContentEntity(
                    id = legacyDownloadInfoEntity.code,
                    type = "contents",
                    contentType = legacyDownloadInfoEntity.contentType?.toDto(),
                    seasonId = legacyDownloadInfoEntity.tvSeasonCode,
                    seriesId = null,
                    episodeNumber = legacyDownloadInfoEntity.tvEpisodeNumber,
                    titles = TitlesResponse(
                        series = legacyDownloadInfoEntity.tvSeriesTitle,
                        season = null,
                        long = legacyDownloadInfoEntity.subTitle,
                        medium = null,
                        original = legacyDownloadInfoEntity.title,
                        short = legacyDownloadInfoEntity.tvSeasonTitle,

                        ),
                    subtitle = null,
                    artworks = ArtworksEntity(
                        thumbnail = MediaEntity(
                            fullhd = legacyDownloadInfoEntity.stillCutFullHd,
                            xlarge = legacyDownloadInfoEntity.stillCutXlarge,
                            large = legacyDownloadInfoEntity.stillCutLarge,
                            medium = legacyDownloadInfoEntity.stillCutMedium,
                            small = legacyDownloadInfoEntity.stillCutSmall,
                            tizenPreview = null,
                            original = legacyDownloadInfoEntity.stillCutOriginal
                        ),
                        horizontalThumbnail = null,
                        backdropThumbnail = null
                    ),
                    description = legacyDownloadInfoEntity.description,
                    playability = null
                ),
                mappingSource = legacyDownloadInfoEntity.mappingSource?.mappingSource,
                mappingSourceDisplayName = legacyDownloadInfoEntity.mappingSource?.displayName,
                title = legacyDownloadInfoEntity.title,
                subtitle = legacyDownloadInfoEntity.subTitle,
                stream = legacyDownloadInfoEntity.streams?.firstOrNull() ?: StreamEntity.EMPTY,
                pingPayload = legacyDownloadInfoEntity.pingPayload,
                snapUrlPrefix = legacyDownloadInfoEntity.thumbnailUrlPrefix,
                nextPlay = legacyDownloadInfoEntity.nextEpisodeCode?.let { nextEpisodeCode ->
                    ContentEntity(
                        id = nextEpisodeCode,
                        type = "contents",
                        contentType = legacyDownloadInfoEntity.contentType?.toDto(),
                        seasonId = legacyDownloadInfoEntity.tvSeasonCode,
                        seriesId = null,
                        episodeNumber = legacyDownloadInfoEntity.nextEpisodeEpisodeNumber,
                        titles = TitlesResponse(
                            original = legacyDownloadInfoEntity.nextEpisodeTitle,
                            short = legacyDownloadInfoEntity.nextEpisodeTvSeasonTitle,
                            series = legacyDownloadInfoEntity.tvSeriesTitle,
                            long = legacyDownloadInfoEntity.nextEpisodeSubTitle,
                            season = null,
                            medium = null
                        ),
                        subtitle = null,
                        artworks = ArtworksEntity(
                            thumbnail = MediaEntity(
                                fullhd = legacyDownloadInfoEntity.nextEpisodeStillCutFullHd,
                                xlarge = legacyDownloadInfoEntity.nextEpisodeStillCutXlarge,
                                large = legacyDownloadInfoEntity.nextEpisodeStillCutLarge,
                                medium = legacyDownloadInfoEntity.nextEpisodeStillCutMedium,
                                small = legacyDownloadInfoEntity.nextEpisodeStillCutSmall,
                                tizenPreview = null,
                                original = legacyDownloadInfoEntity.nextEpisodeStillCutOriginal
                            ),
                            horizontalThumbnail = null,
                            backdropThumbnail = null
                        ),
                        description = null,
                        playability = null
                    )
                },
                prevPlay = null,
                backdrop = MediaEntity(
                    fullhd = legacyDownloadInfoEntity.tvSeasonStillCutFullHd,
                    xlarge = legacyDownloadInfoEntity.tvSeasonStillCutXlarge,
                    large = legacyDownloadInfoEntity.tvSeasonStillCutLarge,
                    medium = legacyDownloadInfoEntity.tvSeasonStillCutMedium,
                    small = legacyDownloadInfoEntity.tvSeasonStillCutSmall,
                    tizenPreview = null,
                    original = legacyDownloadInfoEntity.tvSeasonStillCutOriginal
                ),
                aspectRatio = if (legacyDownloadInfoEntity.aspectRatioFilmed == 0F && legacyDownloadInfoEntity.aspectRatioEncoded == 0F) {
                    // Both ratios being exactly zero is treated as having no aspect ratio.
                    null
                } else {
                    // If only one ratio is zero, both values are still kept.
                    AspectRatio(
                        /* filmed = */ legacyDownloadInfoEntity.aspectRatioFilmed,
                        /* encoded = */ legacyDownloadInfoEntity.aspectRatioEncoded
                    )
                },
                subtitleDisplays = legacyDownloadInfoEntity.subtitleDisplays,
                duration = legacyDownloadInfoEntity.duration,
                startSec = legacyDownloadInfoEntity.startTime.toInt(),
                endingSeconds = legacyDownloadInfoEntity.endingSeconds,
                deliberation = legacyDownloadInfoEntity.deliberation,
                skippableIntervals = listOf(SkippableIntervalEntity(
                    fromSec = legacyDownloadInfoEntity.openingBeginningSec,
                    toSec = legacyDownloadInfoEntity.openingEndingSec,
                    buttonText = "",
                    type = "opening"
                )),
                hasSiblingEpisodes = false,
                additionalText = legacyDownloadInfoEntity.additionalText
            )
        }
    }
}
