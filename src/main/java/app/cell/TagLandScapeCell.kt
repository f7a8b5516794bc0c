/*
 * Data holder implementing Cell3; title, subtitle and ContentRelation are required, and only
 * thumbnail may be null.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class TagLandScapeCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val relation: ContentRelation
) : Cell3
