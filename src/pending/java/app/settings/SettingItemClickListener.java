package app.settings;

import androidx.lifecycle.I_2;

import app.event.Event2;

public interface SettingItemClickListener {
    /**
     * Clicks are published as one-shot events wrapping the clicked menu type.
     */
    I_2<Event2<SettingsMenuItem>> getSettingItemTypeClickAction();

    boolean onClickSettingItem(SettingsMenuItem item);
}
