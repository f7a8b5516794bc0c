/*
 * Pairs a wished flag and wish count with their Domain.
 */
package app.rating5

import com.lorsatra.domain.share.entity.Domain

data class WishData(
    val isWished: Boolean,
    val wishesCount: Int,
    val domain: Domain
)
