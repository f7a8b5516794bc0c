/*
 * Thumbnail cell for an extra-large post, holding an optional title and thumbnail plus its content
 * relation.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class ExtraLargePostCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val content: ContentRelation,
) : ThumbnailCell
