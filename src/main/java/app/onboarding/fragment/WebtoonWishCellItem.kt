/*
 * Holds one webtoon row for the wish list; isWished is its only mutable field.
 */
package app.onboarding.fragment

import com.lorsatra.domain.share.entity.ContentType

data class WebtoonWishCellItem(
    val id: String,
    val code: String,
    val contentType: ContentType,
    val title: String,
    val subtitle: String,
    val headerImage: String,
    val cellImageList: List<String>,
    var isWished: Boolean
)
