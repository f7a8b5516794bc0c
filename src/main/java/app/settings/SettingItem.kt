/*
 * Settings-list row data: the menu type, an optional title and sub text, and flags for visibility
 * and clicks; the button colour defaults to white.
 */
package app.settings

import android.graphics.Color
import com.lorsatra.wplay.core.view.text.FormatString

data class SettingItem(
    override val type: SettingsMenuItem,
    val title: FormatString? = null,
    val subText: FormatString? = null,
    val visible: Boolean = true,
    val clickable: Boolean = true,
    val buttonColor: Int = Color.WHITE,
) : SettingListItem
