/*
 * Maps a sale unit response into a BundleSalesCell. The cell's relation is built only from the
 * first entry of relations, and each of that entry's sale items becomes a content with a title,
 * media, source badges and a predicted rating.
 */
package app.mapper2

import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.remote.model.cell.SaleUnitCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.mapper.toMedia

fun SaleUnitCellResponse.toDto(): BundleSalesCell {
    // requireNotNull throws IllegalArgumentException when relations is null or empty, so a
    // response without relations cannot be mapped.
    val relation = requireNotNull(relations?.firstOrNull())
    return BundleSalesCell(
        title = title ?: "",
        cellType = cellType,
        thumbnail = media?.toCellThumbnail(),
        relation = BundleSalesRelation(
            tag = relation.type ?: "",
            contents = relation.saleItems?.map {
                // A missing image gives Media.emptyMedia() and a missing title gives "". Null
                // saleItems produce an empty contents list, and a null saleCode produces a
                // SalesCode holding "".
                BundleSalesCell.Content(
                    title = it.titlesResponse?.title.orEmpty(),
                    media = it.imageResponse?.toMedia() ?: Media.emptyMedia(),
                    sourceBadges = it.sourceBadges.orEmpty(),
                    predictedRating = it.predictedRating
                )
            }.orEmpty(),
            saleCode = SalesCode(value = relation.saleCode.orEmpty()),
            // The response carries no bundle code.
            bundleCode = null,
        )
    )
}
