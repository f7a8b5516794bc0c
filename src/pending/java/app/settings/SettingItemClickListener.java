/*
 * Handles clicks on settings items and returns a boolean, exposing the clicked types as LiveData
 * of Event2.
 */
package app.settings;

import androidx.lifecycle.LiveData;

import app.event.Event2;

public interface SettingItemClickListener {
    LiveData<Event2<SettingsMenuItem>> getSettingItemTypeClickAction();

    boolean onClickSettingItem(SettingsMenuItem item);
}
