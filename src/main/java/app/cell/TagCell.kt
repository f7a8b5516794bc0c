/*
 * Data holder implementing Cell3 with a non-null title, adding an optional subtitle plus required
 * background and tagRelation fields.
 */
package app.cell

import app.tvbadge.TagBackground
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation

data class TagCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String?,
    val background: TagBackground,
    val tagRelation: Relation
) : Cell3
