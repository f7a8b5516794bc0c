/*
 * Reads and writes the show-quotes switch in the PrefUtil$Preference store and defaults to on when
 * nothing is saved. Setting the switch also clears an alert flag and reports the choice.
 */
package app.setting.player;

import app.analytics.TrackingEvent;

import app.util.SharedPrefHelper;

import app.tracking.Analytics;

public final class ShowQuotesPreference {
    public static final boolean getShowQuotes() {
        return SharedPrefHelper.getBoolean("PrefUtil$Preference", "show_quotes", true);
    }

    /**
     * Writes the alert flag as false first, then the value, and then sends a click event whose
     * action is yes for true and no for false.
     */
    public static final void setShowQuotes(boolean z) {
        SharedPrefHelper.setBoolean("PrefUtil$Preference", "show_quotes_setting_alert", false);
        SharedPrefHelper.setBoolean("PrefUtil$Preference", "show_quotes", z);
        Analytics.sendEvent(TrackingEvent.CLICK_ENABLE_SHOW_QUOTE_ON_SETTING.addParameter("action", z ? "yes" : "no"));
    }
}
