/*
 * Data holder implementing Cell3 with a non-null title; gridThumbnails and userProfileImage may be
 * null, while subtitle and relation are required.
 */
package app.cell

import app.playback3.HeaderMedia
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation

data class SquareListCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val gridThumbnails: List<CellThumbnail>?,
    val subtitle: String,
    val userProfileImage: HeaderMedia?,
    val relation: Relation
) : Cell3
