/*
 * Banner cell value with title and subtitle text, optional media and title logo, plus the cellType
 * and relation required by TheaterCell.BannerCell2.
 */
package theater2

import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterBannerCell(
    override val cellType: TheaterCell.BannerCell2.BannerCellType,
    val title: String,
    val subtitle: String,
    val media: Media?,
    val titleLogo: TitleLogo?,
    override val relation: Relation
) : TheaterCell.BannerCell2
