/*
 * Immutable cell model: code, content type, two texts, a header image and further image strings.
 */
package app.rating5

import com.lorsatra.domain.share.entity.ContentType

data class WebtoonWishCell(
    val code: String,
    val contentType: ContentType,
    val title: String,
    val subtitle: String,
    val headerImage: String,
    val cellImageList: List<String>
)
