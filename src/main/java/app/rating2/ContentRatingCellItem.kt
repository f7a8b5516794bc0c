/*
 * Holds one rateable grid cell; rating is mutable, and data-class equality, used by diffing,
 * covers every field.
 */
package app.rating2

import com.lorsatra.domain.share.entity.ContentType

data class ContentRatingCellItem(
    val id: String,
    val code: String,
    val contentType: ContentType,
    val title: String,
    val subtitle: String,
    val posterImage: String,
    var rating: Float,
) : ContentRatingItem
