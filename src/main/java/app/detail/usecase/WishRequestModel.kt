/*
 * Input for OnClickWishUseCase; oldUserActions supplies the fields the result keeps.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions

data class WishRequestModel(
    val oldUserActions: UserActions,
    val contentCode: String,
    val cancel: Boolean,
)
