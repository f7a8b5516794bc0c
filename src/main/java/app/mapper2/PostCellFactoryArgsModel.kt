/*
 * Bundles every value describing one cell into a single immutable object with no behaviour of its
 * own. Most text, colour, media and flag fields are nullable, so they may be absent, while
 * cellType, type, badges, smallMedia, relations and the numeric fields must always be given. As a
 * data class, instances with equal fields are equal and share a hash code, and copy derives a
 * variant with chosen fields replaced.
 */
package app.mapper2

import app.cell.FeaturingCell.FeaturingMedia
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.User
import app.playback3.HeaderMedia
import app.cell.row2.CellLayout
import app.tvbadge.TagBackground

/**
 * Many neighbouring parameters share the type String?, so swapping two positional arguments still
 * compiles; named arguments avoid that. Destructuring follows declaration order, so reordering
 * fields changes what each component holds.
 */
data class PostCellFactoryArgsModel(
    val title: String?,
    val cellType: String,
    val type: CellLayout,
    val subtitle: String?,
    val shortTitle: String?,
    val titleColor: String?,
    val subtitleColor: String?,
    val badge: String?,
    val badges: List<Badge>,
    val description: String?,
    val fallbackText: String?,
    val backgroundColor: String?,
    val smallImageBgColor: String?,
    val cellThumbnail: CellThumbnail?,
    val gridThumbnails: List<CellThumbnail>?,
    val smallMedia: Media,
    val tagBackground: TagBackground?,
    val userProfileImage: HeaderMedia?,
    val participantCount: Int,
    val rank: Int,
    val host: User?,
    val privacy: String?,
    val mappingSource: String?,
    val relations: List<Relation>,
    val duration: Int,

    val progress: Int,
    val thumbnailIcon: String?,
    val cellBadges: List<CellBadge>?,
    val line1: String?,
    val line2: String?,

    val startTimeMs: Long?,
    val serverClientTimestampDifference: Long?,
    val following: Boolean?,
    val followingsCount: Int,
    val contentTitle: String?,
    val episodeTitle: String?,
    val tags: List<Relation>?,

    val isPartyCanceled: Boolean?,
    val isPartyCroppable: Boolean?,

    val passcoded: Boolean?,
    val isTheaterContent: Boolean,
    val adId: Int,

    val sponsored: Boolean,

    val cellId: Int,

    val additionalText: String?,
    val altText: String?,

    val smallFeaturingMedia: FeaturingMedia?,
    val largeFeaturingMedia: FeaturingMedia?,

    val featuringId: String?,

    val avgRating: Double?,
)
