package app.settings

import androidx.lifecycle.LiveData
import app.event.Event2

/**
 * A settings screen's click handling: the menu item picked last, as a one-time event, and the
 * handler for a click. The Kotlin form of the Java interface that waits in src/pending/java, so
 * the view models can override the event as a property.
 */
interface SettingItemClickListener {
    val settingItemTypeClickAction: LiveData<Event2<SettingsMenuItem>>

    fun onClickSettingItem(item: SettingsMenuItem): Boolean
}
