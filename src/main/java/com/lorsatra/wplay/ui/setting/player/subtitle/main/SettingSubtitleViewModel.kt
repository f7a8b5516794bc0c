/*
 * Exposes a subtitle settings screen's state: the subtitle size type from the injected store is
 * wrapped into a preview model and held as a StateFlow for the UI. A title StateFlow is switched
 * by onChangePage, and clicks from the settings list are forwarded as LiveData events wrapped in
 * Event2.
 */
package com.lorsatra.wplay.ui.setting.player.subtitle.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import app.settings.SettingItemClickListener
import app.settings.SettingsMenuItem
import app.player.subtitle.SettingSubtitleModel as SubtitleSettingModel
import app.player.subtitle.SubtitleSizeSettingStore

@HiltViewModel
class SettingSubtitleViewModel @Inject constructor(
    settingSubtitleContracts: SubtitleSizeSettingStore,
) : ViewModel(), SettingItemClickListener {

    enum class SettingSubtitlePage {
        SettingSubtitleSize,
    }

    private val subtitleSizeTypeFlow = settingSubtitleContracts.observeSubtitleSizeType()

    /**
     * Each size type the store emits becomes a new preview model; this mapping stays cold until
     * the StateFlow below collects it.
     */
    private val previewSettingFlow = subtitleSizeTypeFlow.map { SubtitleSettingModel(it) }

    // The initial value is read synchronously so the preview is populated right away.
    val previewSettingObserver: StateFlow<SubtitleSettingModel> =
        previewSettingFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = runBlocking { previewSettingFlow.first() },
        )

    /**
     * Starts with the same string resource that onChangePage sets for its only page, so calling it
     * for SettingSubtitleSize leaves the value unchanged.
     */
    private val subtitleHolderTitleState: MutableStateFlow<FormatString> = MutableStateFlow(FormatString(R.string.setting_subtitle))
    val settingSubtitleHolderTitle: StateFlow<FormatString> = subtitleHolderTitleState

    private val settingItemClickEvent = MutableLiveData<Event2<SettingsMenuItem>>()
    override val settingItemTypeClickAction: LiveData<Event2<SettingsMenuItem>> = settingItemClickEvent

    fun onChangePage(settingSubtitlePage: SettingSubtitlePage) {
        when (settingSubtitlePage) {
            SettingSubtitlePage.SettingSubtitleSize -> {
                subtitleHolderTitleState.value = FormatString(R.string.setting_subtitle)
            }
        }
    }

    override fun onClickSettingItem(settingItemType: SettingsMenuItem): Boolean {
        // Assigning value must happen on the main thread, as LiveData.setValue requires.
        settingItemClickEvent.value = Event2(settingItemType)
        // Always returns false, whatever item was clicked.
        return false
    }
}
