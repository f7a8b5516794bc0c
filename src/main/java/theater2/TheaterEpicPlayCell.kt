/*
 * Epic cell for last-played content, adding duration and progress integers to the shared epic
 * fields.
 */
package theater2

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterEpicPlayCell(
    override val cellType: TheaterCell.EpicCell.EpicCellType,
    val title: String,
    override val media: Media?,
    override val badges: List<CellBadge>,
    val duration: Int,
    val progress: Int,
    override val relation: LastPlayRelation
) : TheaterCell.EpicCell {
    /**
     * Taken from the LastPlayRelation, so cells with the same relation share an id.
     */
    override val id: String
        get() = relation.id
}
