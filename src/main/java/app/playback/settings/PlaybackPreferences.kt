/*
 * Stores playback settings in the given SharedPreferences. Two boolean switches default to false
 * and two usage counters default to 0. The chosen subtitle is kept as a Gson JSON string. Each
 * write goes through the core-ktx edit block, which applies changes asynchronously.
 */
package app.playback.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.google.gson.Gson
import app.network3.Logger2
import ui.PlayerPreferences

class PlaybackPreferences(private val preferences: SharedPreferences) :
    PlayerPreferences {

    override val autoNextEpisodePreference: Boolean
        get() = preferences.getBoolean(AUTO_NEXT_EPISODE, false)

    override fun setAutoNextPreference(autoNext: Boolean) {
        preferences.edit {
            putBoolean(AUTO_NEXT_EPISODE, autoNext)
        }
    }

    override val autoSkipIntervalPreference: Boolean
        get() = preferences.getBoolean(AUTO_SKIP, false)

    override val autoNextEpisodeCountPreference: Int
        get() = preferences.getInt(AUTO_NEXT_DO_COUNT, 0)

    /**
     * Reads and then writes, so each call raises the count by one; with nothing stored yet, the
     * first call saves 1.
     */
    override fun incrementAutoNextEpisodePreference() {
        val current = preferences.getInt(AUTO_NEXT_DO_COUNT, 0)
        preferences.edit {
            putInt(AUTO_NEXT_DO_COUNT, current + 1)
        }
    }

    override val autoSkipIntervalCountPreference: Int
        get() = preferences.getInt(AUTO_SKIP_DO_COUNT, 0)

    override fun incrementAutoSkipCountPreference() {
        val current = preferences.getInt(AUTO_SKIP_DO_COUNT, 0)
        preferences.edit {
            putInt(AUTO_SKIP_DO_COUNT, current + 1)
        }
    }

    override fun setAutoSkipIntervalPreference(autoSkip: Boolean) {
        preferences.edit {
            putBoolean(AUTO_SKIP, autoSkip)
        }
    }

    override fun updateSelectedSubtitle(mainAndSubLanguage: MainAndSubLanguage) {
        // Gson writes no type tag, so the getter below must try both subtypes on this same JSON.
        val selectedMainForJson = Gson().toJson(mainAndSubLanguage)
        preferences.edit {
            putString(SELECTED_SUBTITLE, selectedMainForJson)
        }
    }

    // Prefers a stored language item with a main language, otherwise falls back to a named "none" item.
    override val lastSelectedSubtitle: Result<MainAndSubLanguage>
        get() {
            // The literal equals SELECTED_SUBTITLE, and the two must stay equal. With nothing
            // stored, json is null, Gson returns null for both parses, and the getter fails.
            val json = preferences.getString("selected_subtitle", null)
            return runCatching {
                // Each parse fills only the fields its class declares, so one JSON string can
                // match either subtype.
                var item: MainAndSubLanguage? =
                    Gson().fromJson<MainAndSubLanguage.LanguageItem>(
                        json,
                        MainAndSubLanguage.LanguageItem::class.java
                    )
                val none = Gson().fromJson<MainAndSubLanguage.NoneItem>(
                    json,
                    MainAndSubLanguage.NoneItem::class.java
                )

                // The cast is needed because item is declared as the parent type. A null main
                // means no language item was stored.
                val hasItem = (item as MainAndSubLanguage.LanguageItem?)?.main != null
                if (!hasItem) {
                    // If there is neither a main language nor a display name, the getter fails
                    // rather than return an empty selection.
                    if (none?.displayItemName.isNullOrEmpty()) {
                        throw Exception("no contains selected subtitle")
                    } else {
                        item = none
                    }
                }

                // This is non-null here: either main was set, or item was replaced by a named
                // none.
                item!!
            }.onFailure {
                // The failure is logged and still returned to the caller as a failed Result.
                Logger2.logException(it)
            }
        }

    companion object {
        private const val AUTO_NEXT_EPISODE = "auto_next_episode"
        private const val AUTO_SKIP = "auto_skip"
        private const val AUTO_NEXT_DO_COUNT = "auto_next_episode_do_count"
        private const val AUTO_SKIP_DO_COUNT = "auto_skip_do_count"
        private const val SELECTED_SUBTITLE = "selected_subtitle"
    }
}
