/*
 * Stores player preferences. These are auto-next-episode and auto-skip flags, each with a counter
 * that can be incremented, plus the last selected subtitle, updated from a MainAndSubLanguage
 * choice.
 */
package ui;

import com.lorsatra.wplay.player_core.language.MainAndSubLanguage;

public interface PlayerPreferences {
    int getAutoNextEpisodeCountPreference();

    boolean getAutoNextEpisodePreference();

    int getAutoSkipIntervalCountPreference();

    boolean getAutoSkipIntervalPreference();

    Object getLastSelectedSubtitle_d1pmJ48();

    void incrementAutoNextEpisodePreference();

    void incrementAutoSkipCountPreference();

    void setAutoNextPreference(boolean enabled);

    void setAutoSkipIntervalPreference(boolean enabled);

    void updateSelectedSubtitle(MainAndSubLanguage language);
}
