/*
 * Epic cell for a bundle sale, whose relation is a BundleSalesRelation.
 */
package theater2

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterEpicBundleSalesCell(
    override val cellType: TheaterCell.EpicCell.EpicCellType,
    val title: String,
    override val media: Media?,
    override val badges: List<CellBadge>,
    override val relation: BundleSalesRelation,
) : TheaterCell.EpicCell {
    /**
     * The id comes from the relation's sale code rather than a content id, so it identifies the
     * sale.
     */
    override val id: String
        get() = relation.saleCode.value
}
