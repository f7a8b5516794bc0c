/*
 * Input for toggling meh: the prior actions, the content code and whether to cancel.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions

data class MehedRequestModel(
    val oldUserActions: UserActions,
    val contentCode: String,
    val cancel: Boolean,
)
