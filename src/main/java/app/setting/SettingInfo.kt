package app.setting

import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.user.entity.User

/**
 * The user settings page as SettingMapper builds it from SettingResponse: the user, when the
 * response carries one, and the order button summary, when it carries an order.
 */
data class SettingInfo(
    val user: User?,
    val orderSummary: OrderSummary?,
) {
    data class OrderSummary(
        val orderButtonAction: TargetAction?,
        val orderButtonName: String,
    )
}
