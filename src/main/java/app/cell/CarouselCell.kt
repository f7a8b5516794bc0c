/*
 * Carousel cell pairing an optional title and thumbnail with both a content relation and a
 * last-play relation.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation

data class CarouselCell(
    override val cellType: String,
    override val title: String?,
    override val thumbnail: CellThumbnail?,
    val content: ContentRelation,
    val play: LastPlayRelation,
) : ThumbnailCell
