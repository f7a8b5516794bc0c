package ui

import com.lorsatra.wplay.player_core.language.MainAndSubLanguage

/**
 * Each auto feature has both an on/off flag and a count, and the count is only ever incremented
 * here. The Java form in src/pending/java carries the mangled getter (getLastSelectedSubtitle_d1pmJ48)
 * of the Result-typed lastSelectedSubtitle.
 */
interface PlayerPreferences {
    val autoNextEpisodeCountPreference: Int

    val autoNextEpisodePreference: Boolean

    val autoSkipIntervalCountPreference: Int

    val autoSkipIntervalPreference: Boolean

    val lastSelectedSubtitle: Result<MainAndSubLanguage>

    fun incrementAutoNextEpisodePreference()

    fun incrementAutoSkipCountPreference()

    fun setAutoNextPreference(autoNext: Boolean)

    fun setAutoSkipIntervalPreference(autoSkip: Boolean)

    fun updateSelectedSubtitle(mainAndSubLanguage: MainAndSubLanguage)
}
