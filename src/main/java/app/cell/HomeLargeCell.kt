/*
 * Carries the title, subtitle, description, badge text, optional thumbnail and relation for a
 * large home cell, all read-only.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation

data class HomeLargeCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val description: String,
    val badge: String,
    val relation: Relation,
) : ThumbnailCell
