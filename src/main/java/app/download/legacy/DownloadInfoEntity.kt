/*
 * Immutable record of one downloaded item: its IDs, license expiry, content and stream,
 * neighbouring episodes, artwork, subtitles and skippable intervals. As a data class, its
 * equality, hashing and copy cover every constructor field.
 */
package app.download.legacy

import app.browse.cell.MediaEntity
import app.content.model.ContentEntity
import app.deliberation2.DeliberationOldEntity
import app.stream.StreamEntity
import app.subtitle4.SubtitleDisplayEntity
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import java.util.Date

/**
 * Only downloadId, userCode, licenseExpireTime, content, stream, the three Int fields and
 * hasSiblingEpisodes are required; each other field may be null.
 */
data class DownloadInfoEntity(
    val downloadId: String,
    val userCode: String,
    val licenseExpireTime: Date,
    val thumbnail: MediaEntity?,
    val content: ContentEntity,
    val title: String?,
    val subtitle: String?,
    val stream: StreamEntity,
    val pingPayload: String?,
    val startSec: Int,
    val snapUrlPrefix: String?,
    val nextPlay: ContentEntity?,
    val prevPlay: ContentEntity?,
    val backdrop: MediaEntity?,
    val aspectRatio: AspectRatio?,
    val subtitleDisplays: List<SubtitleDisplayEntity>?,
    val duration: Int,
    val endingSeconds: Int,
    val deliberation: DeliberationOldEntity?,
    val mappingSource: String?,
    val mappingSourceDisplayName: String?,
    val skippableIntervals: List<SkippableIntervalEntity>?,
    val hasSiblingEpisodes: Boolean,
    val additionalText: String?,
) {
    companion object {
        /**
         * Because it is a const val, the table name can be used in annotation arguments without an
         * instance.
         */
        const val TABLE_NAME = "download_storage_info"
    }
}
