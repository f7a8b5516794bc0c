/*
 * Holds one downloaded title's metadata as an immutable value: identity codes, license and expiry
 * values, display text, image URLs at several sizes, playback time markers, details of the
 * following episode, stream and subtitle lists, and a deliberation record. Only downloadId and
 * code must be supplied, and every other property has a default, so a record can be built from
 * partial data. The companion object exposes the table name as a constant, so the name can be read
 * without an instance.
 */
package app.download.legacy

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.MappingSource
import app.deliberation2.DeliberationOldEntity
import app.stream.StreamEntity
import app.subtitle4.SubtitleDisplayEntity
import java.util.Date

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, so
 * two records with the same downloadId but different expireAt values are not equal, and lists are
 * compared element by element. A single field can be changed with copy, such as
 * record.copy(expired = true), which keeps all other values. There is no init block, so nothing
 * validates or reconciles expired, licenseExpireTime, expiresAfterSec and expireAt. For example,
 * LegacyDownloadInfoEntity("d1", "c1") has expired false, expireAt 0, null streams and an empty
 * userCode. Because streams and subtitleDisplays are nullable, readers must handle both null and
 * an empty list.
 */
data class LegacyDownloadInfoEntity constructor(
    val downloadId: String,
    val code: String,
    val userCode: String = "",
    val chiefUserCode: String? = null,
    val expired: Boolean = false,
    val licenseExpireTime: Date? = null,
    val expiresAfterSec: Long = 0,
    val expireAt: Long = 0,
    val estimateSize: Long = 0,
    val displayNumber: String? = null,
    val tvSeasonDisplayNumber: String? = null,
    val tvSeasonStillCutOriginal: String? = null,
    val tvSeasonStillCutFullHd: String? = null,
    val tvSeasonStillCutXlarge: String? = null,
    val tvSeasonStillCutLarge: String? = null,
    val tvSeasonStillCutMedium: String? = null,
    val tvSeasonStillCutSmall: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val contentType: ContentTypeResponse? = null,
    val stillCutOriginal: String? = null,
    val stillCutFullHd: String? = null,
    val stillCutXlarge: String? = null,
    val stillCutLarge: String? = null,
    val stillCutMedium: String? = null,
    val stillCutSmall: String? = null,
    val updateType: String? = null,
    val posterOriginal: String? = null,
    val posterXlarge: String? = null,
    val posterLarge: String? = null,
    val posterMedium: String? = null,
    val posterSmall: String? = null,
    val duration: Int = 0,
    val adultOnly: Boolean = false,
    val nuvusId: String? = null,
    val startTime: Long = 0,
    val year: Int = 0,
    val source: String? = null,
    val token: String? = null,
    val endingSeconds: Int = 0,
    val beginningSec: Int = 0,
    val openingBeginningSec: Int = 0,
    val openingEndingSec: Int = 0,
    val filmRatingCode: Int = 0,
    val nextEpisodeTvSeasonTitle: String? = null,
    val nextEpisodeTvSeasonCode: String? = null,
    val nextEpisodeTvSeasonDisplayNumber: String? = null,
    val nextEpisodeSubTitle: String? = null,
    val nextEpisodeEpisodeNumber: Int = 0,
    val nextEpisodeDisplayNumber: String? = null,
    val nextEpisodeHasMainThumbnail: Boolean = false,
    val nextEpisodeTimeStamp: Long = 0L,
    val nextEpisodeCode: String? = null,
    val nextEpisodeTitle: String? = null,
    val nextEpisodeYear: Int = 0,
    val nextEpisodeDuration: Int = 0,
    val nextEpisodeEpisodeCount: Int = 0,
    val nextEpisodeRatingsAvg: Double = 0.0,
    val nextEpisodeFilmRationCode: Int = 0,
    val nextEpisodeFilmRatingShort: String? = null,
    val nextEpisodeFilmRatingLong: String? = null,
    val nextEpisodeAdultOnly: Boolean = false,
    val nextEpisodeStillCutOriginal: String? = null,
    val nextEpisodeStillCutFullHd: String? = null,
    val nextEpisodeStillCutXlarge: String? = null,
    val nextEpisodeStillCutLarge: String? = null,
    val nextEpisodeStillCutMedium: String? = null,
    val nextEpisodeStillCutSmall: String? = null,
    val nextEpisodeStartTime: Int = 0,
    val nextEpisodeSeasonNumber: Int = 0,
    val nextEpisodeTvEpisodesCount: Int = 0,
    val nextEpisodeDownloadable: Boolean = false,
    val nextEpisodeEndingSeconds: Int = 0,
    val thumbnailUrlPrefix: String? = null,
    val streams: List<StreamEntity>? = null,
    val subtitleDisplays: List<SubtitleDisplayEntity>? = null,
    val tvSeasonTitle: String? = null,
    val tvEpisodeNumber: Int = 0,
    val tvEpisodeTitle: String? = null,
    val tvDisplayNumber: String? = null,
    val aspectRatioFilmed: Float = 0.0F,
    val aspectRatioEncoded: Float = 0.0F,
    val tvSeasonCode: String? = null,
    val tvEpisodeCount: Int = 0,
    val contentCode: String? = null,
    val pingPayload: String? = null,
    val disableChromeCast: Boolean = false,
    val mappingSource: MappingSource? = null,
    val deliberation: DeliberationOldEntity? = null,
    val description: String? = null,
    val tvSeriesTitle: String? = null,
    val simpleTitle: String? = null,
    val hasMainThumbnail: Boolean = false,
    val additionalText: String? = null,
) {
    companion object {
        /**
         * Being const, this is a compile-time String that can also be used in annotation
         * arguments, and it is inlined wherever it is referenced.
         */
        const val TABLE_NAME = "legacy_download_storage_info"
    }
}
