/*
 * Holds the display data of one library cell: texts, still-cut media, images, badges, relations
 * and content source.
 */
package library

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.StillCut

/**
 * Nullable fields may be absent, while relations and badges are always present lists.
 */
data class LibraryCell(
    val cellType: String,
    val title: String?,
    val subTitle: String?,
    val media: StillCut?,
    val relations: List<Relation>,
    val images: List<Media>?,
    val userImage: LibraryImage?,
    val icon: String?,
    val cellBadges: List<CellBadge>,
    val source: ContentSource?,
)
