/*
 * Settings-list entry for the membership row; every text is optional, and its type is fixed to
 * MEMBERSHIP.
 */
package app.settings

import com.lorsatra.wplay.core.view.text.FormatString

data class MembershipItem(
    val title: FormatString? = null,
    val button: FormatString? = null,
    val subtitle: FormatString? = null,
    val clickable: Boolean = true
) : SettingListItem {
    override val type: SettingsMenuItem = SettingsMenuItem.MEMBERSHIP
}
