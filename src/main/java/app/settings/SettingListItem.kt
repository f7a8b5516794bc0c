package app.settings

/**
 * A row of the settings list; its menu type tells the listeners which menu entry it is. (The
 * decompiled Java form of this interface waits in pending as SettingItem.java, whose name the
 * data class SettingItem holds.)
 */
interface SettingListItem {
    val type: SettingsMenuItem
}
