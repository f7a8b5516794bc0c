/*
 * Mirrors the auto-skip and auto-next-episode switches from PlayerPreferences in LiveData. Both
 * are read once at construction and written back on each change. Counts and the subtitle choice go
 * straight to the preferences, with nothing cached.
 */
package com.lorsatra.tv.ui.setting.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.PlayerPreferences

@HiltViewModel
class TvPlayerSettingViewModel @Inject constructor(
    private val dataSource: PlayerPreferences,
) : ViewModel() {

    private val autoSkipIntervalEnabled = MutableLiveData(dataSource.autoSkipIntervalPreference)
    val isUsingAutoIntervalSkip: LiveData<Boolean> = autoSkipIntervalEnabled

    private val autoNextEpisodeEnabled = MutableLiveData(dataSource.autoNextEpisodePreference)
    val isUsingAutoNextEpisode: LiveData<Boolean> = autoNextEpisodeEnabled

    fun setAutoNextEpisodePreference(isUsing: Boolean) {
        // Setting value requires the main thread. The LiveData is updated before the preference is
        // persisted.
        autoNextEpisodeEnabled.value = isUsing
        dataSource.setAutoNextPreference(isUsing)
    }

    fun setAutoSkipPreference(isUsing: Boolean) {
        autoSkipIntervalEnabled.value = isUsing
        dataSource.setAutoSkipIntervalPreference(isUsing)
    }

    fun updateSelectedSubtitle(mainAndSubLanguage: MainAndSubLanguage) = dataSource.updateSelectedSubtitle(mainAndSubLanguage)

    /**
     * Not cached here; each call reads the preference again.
     */
    fun getAutoIntervalSkipCount() = dataSource.autoSkipIntervalCountPreference

    fun getAutoNextEpisodeCount() = dataSource.autoNextEpisodeCountPreference

    /**
     * Returns whatever the preference call returns; nothing in this class observes the count.
     */
    fun incrementAutoIntervalSkipCount() = dataSource.incrementAutoSkipCountPreference()

    fun incrementAutoNextEpisodeCount() = dataSource.incrementAutoNextEpisodePreference()
}
