package app.settings

import com.lorsatra.wplay.core.view.text.FormatString

/**
 * An account settings row: a header text, an optional text on the right, a disclosure arrow and
 * a needs-check mark. Rows are shown unless visible is turned off.
 */
data class SettingItem2(
    override val type: SettingsMenuItem,
    val headerTextRes: FormatString? = null,
    val contentRightRes: FormatString? = null,
    val showDisclosure: Boolean = false,
    val showNeedCheckImage: Boolean = false,
    val visible: Boolean = true,
) : SettingListItem
