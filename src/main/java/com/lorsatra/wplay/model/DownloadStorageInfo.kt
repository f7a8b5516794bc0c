package com.lorsatra.wplay.model

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.episode.Episode
import com.lorsatra.wplay.core.dto.info.DeliberationOld
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.wplay.core.dto.info.SubtitleDisplay
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.lorsatra.wplay.core.dto.stream.StreamResponse
import java.util.Date

/**
 * Only downloadId is fixed at construction; every other field is mutable and starts empty: "" for
 * code and userCode, 0, 0f or false for primitives, and null for the rest, until fromDownloadInfo
 * or a caller fills it.
 */
class DownloadStorageInfo(val downloadId: String) {
    var code: String = ""
    /**
     * Stored here as userCode but read from and written back to DownloadInfo.downloadedUserCode.
     */
    var userCode: String = ""
    var chiefUserCode: String? = null
    /**
     * Mapped to DownloadInfo.isExpired in both directions.
     */
    var expired: Boolean = false
    var expiresAfterSec: Long = 0
    /**
     * Passed through both converters unchanged, including null.
     */
    var licenseExpireTime: Date? = null
    var expireAt: Long = 0
    var estimateSize: Long = 0
    var title: String? = null
    var simpleTitle: String? = null
    var subTitle: String? = null
    /**
     * Mapped to DownloadInfo.contentTypeResponse in both directions.
     */
    var contentType: ContentTypeResponse? = null
    var updateType: String? = null
    var duration: Int = 0
    var adultOnly: Boolean = false
    var hasMainThumbnail: Boolean = false
    var nuvusId: String? = null
    var startTime: Long = 0
    var year: Int = 0
    var source: String? = null
    var token: String? = null
    /**
     * This and the three second offsets below are copied unchanged both ways; no converter treats
     * 0 specially for them.
     */
    var endingSeconds: Int = 0
    var beginningSec: Int = 0
    var openingBeginningSec: Int = 0
    var openingEndingSec: Int = 0
    var filmRatingCode: Int = 0
    var nextEpisodeSeasonNumber: Int = 0
    var nextEpisodeTvEpisodesCount: Int = 0
    var nextEpisodeDownloadable: Boolean = false
    var nextEpisodeEndingSeconds: Int = 0
    var thumbnailUrlPrefix: String? = null
    /**
     * The streams and subtitleDisplays lists are assigned whole in both directions, with no
     * per-element conversion.
     */
    var streams: List<StreamResponse>? = null
    var subtitleDisplays: List<SubtitleDisplay>? = null
    var tvEpisodeNumber: Int = 0
    var tvEpisodeCount: Int = 0
    var nextEpisodeEpisodeCount: Int = 0
    var aspectRatioEncoded: Float = 0f
    var aspectRatioFilmed: Float = 0f
    var contentCode: String? = null
    var pingPayload: String? = null
    var disableChromeCast: Boolean = false
    /**
     * mappingSource and deliberation are kept as objects rather than flattened and are passed
     * through as they are.
     */
    var mappingSource: MappingSource? = null
    var deliberation: DeliberationOld? = null

    var displayNumber: String? = null
    var description: String? = null

    /**
     * Poster sizes come from Poster and have no fullhd entry, unlike the still-cut groups;
     * posterXlarge maps to Poster.xLarge.
     */
    var posterOriginal: String? = null
    var posterXlarge: String? = null
    var posterLarge: String? = null
    var posterMedium: String? = null
    var posterSmall: String? = null

    var stillCutOriginal: String? = null
    var stillCutFullHd: String? = null
    var stillCutXlarge: String? = null
    var stillCutLarge: String? = null
    var stillCutMedium: String? = null
    var stillCutSmall: String? = null

    /**
     * tvDisplayNumber is read from and written back to DownloadInfo.tvEpisodeDisplayNumber, so the
     * names differ.
     */
    var tvDisplayNumber: String? = null
    var tvEpisodeTitle: String? = null
    var tvSeasonTitle: String? = null
    var tvSeriesTitle: String? = null

    var tvSeasonDisplayNumber: String? = null
    var tvSeasonCode: String? = null

    /**
     * Season still-cut sizes, filled from DownloadInfo.tvSeasonStillcut and checked by
     * hasTvSeasonStillCut.
     */
    var tvSeasonStillCutOriginal: String? = null
    var tvSeasonStillCutFullHd: String? = null
    var tvSeasonStillCutXlarge: String? = null
    var tvSeasonStillCutLarge: String? = null
    var tvSeasonStillCutMedium: String? = null
    var tvSeasonStillCutSmall: String? = null

    /* 다음 Episode 정보 */
    var nextEpisodeCode: String? = null
    var nextEpisodeTitle: String? = null
    var nextEpisodeSubTitle: String? = null
    var nextEpisodeStartTime: Int = 0
    var nextEpisodeHasMainThumbnail: Boolean = false
    var nextEpisodeEpisodeNumber: Int = 0
    var nextEpisodeTimeStamp: Long = 0
    var nextEpisodeYear: Int = 0
    var nextEpisodeDisplayNumber: String? = null
    var nextEpisodeDuration: Int = 0
    var nextEpisodeRatingsAvg: Double = 0.0
    /**
     * Spelled to match Episode.filmRationCode, which it is copied to and from.
     */
    var nextEpisodeFilmRationCode: Int = 0
    var nextEpisodeFilmRatingShort: String? = null
    var nextEpisodeFilmRatingLong: String? = null
    var nextEpisodeAdultOnly: Boolean = false
    var nextEpisodeTvSeasonCode: String? = null
    var nextEpisodeTvSeasonTitle: String? = null
    var nextEpisodeTvSeasonDisplayNumber: String? = null

    /**
     * Next-episode still-cut sizes; they are only read back when nextEpisodeCode is non-empty and
     * hasNextEpisodeStillCut is true.
     */
    var nextEpisodeStillCutOriginal: String? = null
    var nextEpisodeStillCutFullHd: String? = null
    var nextEpisodeStillCutXlarge: String? = null
    var nextEpisodeStillCutLarge: String? = null
    var nextEpisodeStillCutMedium: String? = null
    var nextEpisodeStillCutSmall: String? = null

    /**
     * Returns false only when all six sizes are null or empty; for example, a null original with
     * only small = "s" still gives true, so a StillCut carrying just that one size is rebuilt.
     */
    private fun hasStillCut(): Boolean {
        return !(stillCutOriginal.isNullOrEmpty()
                && stillCutFullHd.isNullOrEmpty()
                && stillCutXlarge.isNullOrEmpty()
                && stillCutLarge.isNullOrEmpty()
                && stillCutMedium.isNullOrEmpty()
                && stillCutSmall.isNullOrEmpty())
    }

    /**
     * Same rule as hasStillCut over the five poster sizes: any one non-empty size is enough to
     * rebuild a Poster.
     */
    private fun hasPoster(): Boolean {
        return !(posterOriginal.isNullOrEmpty()
                && posterXlarge.isNullOrEmpty()
                && posterLarge.isNullOrEmpty()
                && posterMedium.isNullOrEmpty()
                && posterSmall.isNullOrEmpty())
    }

    private fun hasTvSeasonStillCut(): Boolean {
        return !(tvSeasonStillCutOriginal.isNullOrEmpty()
                && tvSeasonStillCutFullHd.isNullOrEmpty()
                && tvSeasonStillCutXlarge.isNullOrEmpty()
                && tvSeasonStillCutLarge.isNullOrEmpty()
                && tvSeasonStillCutMedium.isNullOrEmpty()
                && tvSeasonStillCutSmall.isNullOrEmpty())
    }

    private fun hasNextEpisodeStillCut(): Boolean {
        return !(nextEpisodeStillCutOriginal.isNullOrEmpty()
                && nextEpisodeStillCutFullHd.isNullOrEmpty()
                && nextEpisodeStillCutXlarge.isNullOrEmpty()
                && nextEpisodeStillCutLarge.isNullOrEmpty()
                && nextEpisodeStillCutMedium.isNullOrEmpty()
                && nextEpisodeStillCutSmall.isNullOrEmpty())
    }

    companion object {
        /**
         * Table name kept beside the class so every user refers to the same string.
         */
        const val TABLE_NAME = "download_storage_info"

        fun fromDownloadInfo(downloadInfo: DownloadInfo): DownloadStorageInfo {
            val downloadInfoItem = DownloadStorageInfo(downloadInfo.downloadId)
            downloadInfoItem.code = downloadInfo.code
            downloadInfoItem.userCode = downloadInfo.downloadedUserCode
            downloadInfoItem.chiefUserCode = downloadInfo.chiefUserCode
            downloadInfoItem.expired = downloadInfo.isExpired
            downloadInfoItem.licenseExpireTime = downloadInfo.licenseExpireTime
            downloadInfoItem.expireAt = downloadInfo.expireAt
            downloadInfoItem.estimateSize = downloadInfo.estimateSize
            downloadInfoItem.displayNumber = downloadInfo.displayNumber
            downloadInfoItem.tvSeasonDisplayNumber = downloadInfo.tvSeasonDisplayNumber

            // When tvSeasonStillcut is null all six season fields stay null, so
            // hasTvSeasonStillCut later returns false and no season still cut comes back.
            downloadInfo.tvSeasonStillcut?.let {
                downloadInfoItem.tvSeasonStillCutOriginal = it.original
                downloadInfoItem.tvSeasonStillCutFullHd = it.fullhd
                downloadInfoItem.tvSeasonStillCutXlarge = it.xlarge
                downloadInfoItem.tvSeasonStillCutLarge = it.large
                downloadInfoItem.tvSeasonStillCutMedium = it.medium
                downloadInfoItem.tvSeasonStillCutSmall = it.small
            }
            downloadInfoItem.title = downloadInfo.title
            downloadInfoItem.subTitle = downloadInfo.subTitle
            downloadInfoItem.contentType = downloadInfo.contentTypeResponse
            // The main still cut is flattened the same way; a null stillCut leaves its six fields
            // null.
            downloadInfo.stillCut?.let {
                downloadInfoItem.stillCutOriginal = it.original
                downloadInfoItem.stillCutFullHd = it.fullhd
                downloadInfoItem.stillCutXlarge = it.xlarge
                downloadInfoItem.stillCutLarge = it.large
                downloadInfoItem.stillCutMedium = it.medium
                downloadInfoItem.stillCutSmall = it.small
            }
            downloadInfoItem.updateType = downloadInfo.updateType
            // Poster fields come from xLarge rather than xlarge; a null poster leaves all five
            // fields null.
            downloadInfo.poster?.let {
                downloadInfoItem.posterOriginal = it.original
                downloadInfoItem.posterXlarge = it.xLarge
                downloadInfoItem.posterLarge = it.large
                downloadInfoItem.posterMedium = it.medium
                downloadInfoItem.posterSmall = it.small
            }
            downloadInfoItem.duration = downloadInfo.duration
            downloadInfoItem.adultOnly = downloadInfo.isAdultOnly
            downloadInfoItem.nuvusId = downloadInfo.nuvusId
            downloadInfoItem.startTime = downloadInfo.startTime
            downloadInfoItem.year = downloadInfo.year
            downloadInfoItem.source = downloadInfo.source
            downloadInfoItem.token = downloadInfo.token
            downloadInfoItem.endingSeconds = downloadInfo.endingSeconds
            downloadInfoItem.beginningSec = downloadInfo.beginningSec
            downloadInfoItem.openingBeginningSec = downloadInfo.openingBeginningSec
            downloadInfoItem.openingEndingSec = downloadInfo.openingEndingSec
            downloadInfoItem.filmRatingCode = downloadInfo.filmRatingCode

            downloadInfo.nextEpisode?.let { nextEpisode ->
                downloadInfoItem.nextEpisodeTvSeasonTitle = nextEpisode.tvSeasonTitle
                downloadInfoItem.nextEpisodeTvSeasonCode = nextEpisode.tvSeasonCode
                downloadInfoItem.nextEpisodeTvSeasonDisplayNumber = nextEpisode.tvSeasonDisplayNumber
                downloadInfoItem.nextEpisodeSubTitle = nextEpisode.subTitle
                downloadInfoItem.nextEpisodeEpisodeNumber = nextEpisode.episodeNumber
                downloadInfoItem.nextEpisodeDisplayNumber = nextEpisode.displayNumber
                downloadInfoItem.nextEpisodeHasMainThumbnail = nextEpisode.hasMainThumbnail
                downloadInfoItem.nextEpisodeTimeStamp = nextEpisode.timeStamp
                downloadInfoItem.nextEpisodeCode = nextEpisode.code
                downloadInfoItem.nextEpisodeTitle = nextEpisode.title
                downloadInfoItem.nextEpisodeYear = nextEpisode.year
                downloadInfoItem.nextEpisodeDuration = nextEpisode.duration
                downloadInfoItem.nextEpisodeEpisodeCount = nextEpisode.episodeCount
                downloadInfoItem.nextEpisodeRatingsAvg = nextEpisode.ratingsAvg
                downloadInfoItem.nextEpisodeFilmRationCode = nextEpisode.filmRationCode
                downloadInfoItem.nextEpisodeFilmRatingShort = nextEpisode.filmRatingShort
                downloadInfoItem.nextEpisodeFilmRatingLong = nextEpisode.filmRatingLong
                downloadInfoItem.nextEpisodeAdultOnly = nextEpisode.isAdultOnly

                // Nested still cut of the next episode; when null, its six fields stay null and
                // hasNextEpisodeStillCut is false.
                nextEpisode.stillcut?.let {
                    downloadInfoItem.nextEpisodeStillCutOriginal = it.original
                    downloadInfoItem.nextEpisodeStillCutFullHd = it.fullhd
                    downloadInfoItem.nextEpisodeStillCutXlarge = it.xlarge
                    downloadInfoItem.nextEpisodeStillCutLarge = it.large
                    downloadInfoItem.nextEpisodeStillCutMedium = it.medium
                    downloadInfoItem.nextEpisodeStillCutSmall = it.small
                }

                downloadInfoItem.nextEpisodeStartTime = nextEpisode.startTime
                downloadInfoItem.nextEpisodeSeasonNumber = nextEpisode.seasonNumber
                downloadInfoItem.nextEpisodeTvEpisodesCount = nextEpisode.tvEpisodesCount
                downloadInfoItem.nextEpisodeDownloadable = nextEpisode.isDownloadable
                downloadInfoItem.nextEpisodeEndingSeconds = nextEpisode.endingSeconds
            }

            downloadInfoItem.thumbnailUrlPrefix = downloadInfo.thumbnailUrlPrefix
            downloadInfoItem.streams = downloadInfo.streams
            downloadInfoItem.subtitleDisplays = downloadInfo.subtitleDisplays
            downloadInfoItem.tvSeasonTitle = downloadInfo.tvSeasonTitle
            downloadInfoItem.tvEpisodeNumber = downloadInfo.tvEpisodeNumber
            downloadInfoItem.tvEpisodeTitle = downloadInfo.tvEpisodeTitle
            downloadInfoItem.tvDisplayNumber = downloadInfo.tvEpisodeDisplayNumber
            // The elvis falls back to the field's own current value, which is still the 0f default
            // here, so a null aspectRatio stores 0f for both values and is read back as no ratio.
            downloadInfoItem.aspectRatioFilmed = downloadInfo.aspectRatio?.filmed ?: downloadInfoItem.aspectRatioFilmed
            downloadInfoItem.aspectRatioEncoded = downloadInfo.aspectRatio?.encoded ?: downloadInfoItem.aspectRatioEncoded
            downloadInfoItem.tvSeasonCode = downloadInfo.tvSeasonCode
            downloadInfoItem.tvEpisodeCount = downloadInfo.tvEpisodeCount
            downloadInfoItem.contentCode = downloadInfo.contentCode
            downloadInfoItem.pingPayload = downloadInfo.pingPayload
            downloadInfoItem.disableChromeCast = downloadInfo.isDisableChromeCast
            downloadInfoItem.mappingSource = downloadInfo.mappingSource
            downloadInfoItem.deliberation = downloadInfo.deliberation
            downloadInfoItem.description = downloadInfo.description

            return downloadInfoItem
        }

        /**
         * Builds a fresh DownloadInfo and copies every mapped field back. Nested objects are
         * created only when their flat fields carry data; otherwise the matching DownloadInfo
         * property is not assigned at all.
         */
        fun toDownloadInfo(downloadStorageInfo: DownloadStorageInfo): DownloadInfo {
            val downloadInfo = DownloadInfo()
            downloadInfo.isExpired = downloadStorageInfo.expired
            downloadInfo.downloadId = downloadStorageInfo.downloadId
            downloadInfo.code = downloadStorageInfo.code
            downloadInfo.downloadedUserCode = downloadStorageInfo.userCode
            downloadInfo.chiefUserCode = downloadStorageInfo.chiefUserCode
            downloadInfo.licenseExpireTime = downloadStorageInfo.licenseExpireTime
            downloadInfo.expireAt = downloadStorageInfo.expireAt
            downloadInfo.estimateSize = downloadStorageInfo.estimateSize
            downloadInfo.displayNumber = downloadStorageInfo.displayNumber
            downloadInfo.tvSeasonDisplayNumber = downloadStorageInfo.tvSeasonDisplayNumber

            // For example, if only tvSeasonStillCutLarge is set, a StillCut is built whose other
            // five sizes are null.
            if (downloadStorageInfo.hasTvSeasonStillCut()) {
                val stillCut = StillCut()
                stillCut.original = downloadStorageInfo.tvSeasonStillCutOriginal
                stillCut.fullhd = downloadStorageInfo.tvSeasonStillCutFullHd
                stillCut.xlarge = downloadStorageInfo.tvSeasonStillCutXlarge
                stillCut.large = downloadStorageInfo.tvSeasonStillCutLarge
                stillCut.medium = downloadStorageInfo.tvSeasonStillCutMedium
                stillCut.small = downloadStorageInfo.tvSeasonStillCutSmall
                downloadInfo.tvSeasonStillcut = stillCut
            }

            downloadInfo.title = downloadStorageInfo.title
            downloadInfo.subTitle = downloadStorageInfo.subTitle
            downloadInfo.contentTypeResponse = downloadStorageInfo.contentType

            // Rebuilds the main still cut under the same any-size-present rule.
            if (downloadStorageInfo.hasStillCut()) {
                val stillCut = StillCut()
                stillCut.original = downloadStorageInfo.stillCutOriginal
                stillCut.fullhd = downloadStorageInfo.stillCutFullHd
                stillCut.xlarge = downloadStorageInfo.stillCutXlarge
                stillCut.large = downloadStorageInfo.stillCutLarge
                stillCut.medium = downloadStorageInfo.stillCutMedium
                stillCut.small = downloadStorageInfo.stillCutSmall
                downloadInfo.stillCut = stillCut
            }

            downloadInfo.updateType = downloadStorageInfo.updateType
            // Rebuilds the poster only if at least one of its five sizes is non-empty.
            if (downloadStorageInfo.hasPoster()) {
                val poster = Poster()
                poster.original = downloadStorageInfo.posterOriginal
                poster.xLarge = downloadStorageInfo.posterXlarge
                poster.large = downloadStorageInfo.posterLarge
                poster.medium = downloadStorageInfo.posterMedium
                poster.small = downloadStorageInfo.posterSmall
                downloadInfo.poster = poster
            }

            downloadInfo.duration = downloadStorageInfo.duration
            downloadInfo.isAdultOnly = downloadStorageInfo.adultOnly
            downloadInfo.nuvusId = downloadStorageInfo.nuvusId
            downloadInfo.startTime = downloadStorageInfo.startTime
            downloadInfo.year = downloadStorageInfo.year
            downloadInfo.source = downloadStorageInfo.source
            downloadInfo.token = downloadStorageInfo.token
            downloadInfo.endingSeconds = downloadStorageInfo.endingSeconds
            downloadInfo.beginningSec = downloadStorageInfo.beginningSec
            downloadInfo.openingBeginningSec = downloadStorageInfo.openingBeginningSec
            downloadInfo.openingEndingSec = downloadStorageInfo.openingEndingSec
            downloadInfo.filmRatingCode = downloadStorageInfo.filmRatingCode

            // nextEpisodeCode alone decides whether an Episode is rebuilt; if it is null or empty,
            // all other nextEpisode* values are ignored, even when they are set.
            if (!downloadStorageInfo.nextEpisodeCode.isNullOrEmpty()) {
                val nextEpisode = Episode()
                nextEpisode.tvSeasonTitle = downloadStorageInfo.nextEpisodeTvSeasonTitle
                nextEpisode.tvSeasonCode = downloadStorageInfo.nextEpisodeTvSeasonCode
                nextEpisode.tvSeasonDisplayNumber = downloadStorageInfo.nextEpisodeTvSeasonDisplayNumber
                nextEpisode.subTitle = downloadStorageInfo.nextEpisodeSubTitle
                nextEpisode.episodeNumber = downloadStorageInfo.nextEpisodeEpisodeNumber
                nextEpisode.displayNumber = downloadStorageInfo.nextEpisodeDisplayNumber
                nextEpisode.hasMainThumbnail = downloadStorageInfo.nextEpisodeHasMainThumbnail
                nextEpisode.timeStamp = downloadStorageInfo.nextEpisodeTimeStamp
                nextEpisode.code = downloadStorageInfo.nextEpisodeCode
                nextEpisode.title = downloadStorageInfo.nextEpisodeTitle
                nextEpisode.year = downloadStorageInfo.nextEpisodeYear
                nextEpisode.duration = downloadStorageInfo.nextEpisodeDuration
                nextEpisode.episodeCount = downloadStorageInfo.nextEpisodeEpisodeCount
                nextEpisode.ratingsAvg = downloadStorageInfo.nextEpisodeRatingsAvg
                nextEpisode.filmRationCode = downloadStorageInfo.nextEpisodeFilmRationCode
                nextEpisode.filmRatingShort = downloadStorageInfo.nextEpisodeFilmRatingShort
                nextEpisode.filmRatingLong = downloadStorageInfo.nextEpisodeFilmRatingLong
                nextEpisode.isAdultOnly = downloadStorageInfo.nextEpisodeAdultOnly

                // Inside an existing next episode, the still cut is attached only when at least
                // one of its sizes is non-empty.
                if (downloadStorageInfo.hasNextEpisodeStillCut()) {
                    val stillCut = StillCut()
                    stillCut.original = downloadStorageInfo.nextEpisodeStillCutOriginal
                    stillCut.fullhd = downloadStorageInfo.nextEpisodeStillCutFullHd
                    stillCut.xlarge = downloadStorageInfo.nextEpisodeStillCutXlarge
                    stillCut.large = downloadStorageInfo.nextEpisodeStillCutLarge
                    stillCut.medium = downloadStorageInfo.nextEpisodeStillCutMedium
                    stillCut.small = downloadStorageInfo.nextEpisodeStillCutSmall
                    nextEpisode.stillcut = stillCut
                }

                nextEpisode.startTime = downloadStorageInfo.nextEpisodeStartTime
                nextEpisode.seasonNumber = downloadStorageInfo.nextEpisodeSeasonNumber
                nextEpisode.tvEpisodesCount = downloadStorageInfo.nextEpisodeTvEpisodesCount
                nextEpisode.isDownloadable = downloadStorageInfo.nextEpisodeDownloadable
                nextEpisode.endingSeconds = downloadStorageInfo.nextEpisodeEndingSeconds
                downloadInfo.nextEpisode = nextEpisode
            }

            downloadInfo.thumbnailUrlPrefix = downloadStorageInfo.thumbnailUrlPrefix
            downloadInfo.streams = downloadStorageInfo.streams
            downloadInfo.subtitleDisplays = downloadStorageInfo.subtitleDisplays
            downloadInfo.tvSeasonTitle = downloadStorageInfo.tvSeasonTitle
            downloadInfo.tvEpisodeNumber = downloadStorageInfo.tvEpisodeNumber
            downloadInfo.tvEpisodeTitle = downloadStorageInfo.tvEpisodeTitle
            downloadInfo.tvEpisodeDisplayNumber = downloadStorageInfo.tvDisplayNumber

            // The pair is rebuilt when either value is non-zero. For example, filmed 2.39f with
            // encoded 0f gives AspectRatio(2.39f, 0f), while 0f and 0f leave aspectRatio
            // unassigned. The constructor takes filmed first, then encoded.
            if (downloadStorageInfo.aspectRatioEncoded != 0f
                || downloadStorageInfo.aspectRatioFilmed != 0f) {
                downloadInfo.aspectRatio = AspectRatio(downloadStorageInfo.aspectRatioFilmed, downloadStorageInfo.aspectRatioEncoded)
            }

            downloadInfo.tvSeasonCode = downloadStorageInfo.tvSeasonCode
            downloadInfo.tvEpisodeCount = downloadStorageInfo.tvEpisodeCount
            downloadInfo.contentCode = downloadStorageInfo.contentCode
            downloadInfo.pingPayload = downloadStorageInfo.pingPayload

            // Stored as disableChromeCast here and written back to isDisableChromeCast.
            downloadInfo.isDisableChromeCast = downloadStorageInfo.disableChromeCast
            downloadInfo.mappingSource = downloadStorageInfo.mappingSource
            downloadInfo.deliberation = downloadStorageInfo.deliberation
            downloadInfo.description = downloadStorageInfo.description
            return downloadInfo
        }
    }
}
