package common

import app.settings.SettingListItem
import app.settings.SettingsMenuItem
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * One row of the SNS account connection settings: the menu entry of the provider, the provider's
 * name as the server knows it, the row title and whether the account is connected to it.
 */
data class ConnectSnsItem(
    override val type: SettingsMenuItem,
    val serverKnownName: String,
    val title: FormatString,
    val connected: Boolean,
) : SettingListItem
