/*
 * Featuring cell carrying text fields, optional small and large media variants, an optional
 * relation, id and average rating.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation
import nanoid.NanoIdGenerator

/**
 * The uid default is drawn on each construction and takes part in equals, so two otherwise
 * identical cells compare unequal.
 */
data class FeaturingCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val additionalText: String,
    val altText: String,
    val smallMedia: FeaturingMedia?,
    val largeMedia: FeaturingMedia?,
    val relation: Relation?,
    val featuringId: String?,
    val avgRating: Double?,
    val uid: String = NanoIdGenerator.randomNanoId(),
) : ThumbnailCell {
    data class FeaturingMedia(
        val video: String?,
        val backgroundImage: String?,
        val logoImage: String?,
        val gradientColor: String?,
    )
}
