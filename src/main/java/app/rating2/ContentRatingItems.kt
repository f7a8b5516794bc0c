/*
 * Maps a content entry into a grid cell with a fresh random id, zero rating, and an empty poster
 * when no square image exists.
 */
package app.rating2

import app.rating5.ContentRatingCell as RatingContent
import nanoid.NanoIdGenerator

fun RatingContent.toItem(): ContentRatingCellItem = ContentRatingCellItem(
    id = NanoIdGenerator.randomNanoId(),
    code = code,
    contentType = contentType,
    title = title,
    subtitle = subtitle,
    posterImage = media.squareListMedia ?: "",
    rating = 0f
)
