/*
 * Maps reaction responses into domain and data models one field at a time: the user action, the
 * rating, the wish and the "meh" state. Only the rating, wish and meh mappers turn their domain
 * string into a Domain.
 */
package app.mapper2

import com.lorsatra.domain.content.entity.UserAction
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.model.onborading.content.MehResponse
import com.lorsatra.remote.model.onborading.content.RatingResponse
import com.lorsatra.remote.model.onborading.content.WishResponse
import app.rating5.MehData
import app.rating5.RatingData
import app.rating5.WishData

/**
 * All five fields are copied unchanged, with no defaults for missing values.
 */
fun UserActionResponse.toDto(): UserAction {
    return UserAction(
        rating = this.rating,
        isWished = this.isWished,
        isMehed = this.isMehed,
        contentCode = this.contentCode,
        userCode = this.userCode,
    )
}

/**
 * A null domain reaches Domain.of as an empty string, so the result for a missing domain is
 * whatever Domain.of returns for "".
 */
fun RatingResponse.toDto(): RatingData {
    return RatingData(
        rating = this.rating,
        ratingsCount = this.ratingsCount,
        domain = Domain.of(this.domain.orEmpty())
    )
}

/**
 * The response's wished field becomes isWished, and the domain is handled as in
 * RatingResponse.toDto.
 */
fun WishResponse.toDto(): WishData {
    return WishData(
        isWished = this.wished,
        wishesCount = this.wishesCount,
        domain = Domain.of(this.domain.orEmpty())
    )
}

fun MehResponse.toDto(): MehData {
    return MehData(
        isMehed = this.isMehed,
        mehsCount = this.mehsCount,
        domain = Domain.of(this.domain.orEmpty())
    )
}
