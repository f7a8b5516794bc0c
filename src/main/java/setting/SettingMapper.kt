/*
 * Maps a remote settings response to SettingInfo, converting the user and the order button action
 * with toDto.
 */
package setting

import app.mapper2.toDto
import app.setting.SettingInfo
import com.lorsatra.remote.setting.SettingResponse

fun SettingResponse.toDto(): SettingInfo {
    return SettingInfo(
        user = user?.toDto(),
        orderSummary = order?.let {
            SettingInfo.OrderSummary(
                orderButtonAction = it.orderButton?.action?.toDto(),
                orderButtonName = it.orderButton?.name.orEmpty()
            )
        },
    )
}
