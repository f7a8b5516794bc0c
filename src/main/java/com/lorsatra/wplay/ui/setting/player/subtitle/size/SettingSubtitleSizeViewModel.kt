/*
 * Links the subtitle size store to the size screen. The stored size is exposed as a StateFlow, and
 * a chosen size is written straight back to the store. The screen learns of the change only
 * through the store's observed flow.
 */
package com.lorsatra.wplay.ui.setting.player.subtitle.size

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import app.player.subtitle.SubtitleSizeSettingStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingSubtitleSizeViewModel @Inject constructor(
    private val settingSubtitleContracts: SubtitleSizeSettingStore,
) : ViewModel() {
    /**
     * This flow is collected twice: once by first() for the initial value and again by stateIn
     * once sharing starts.
     */
    private val subtitleSizeTypeFlow: Flow<SubtitleSizeType> =
        settingSubtitleContracts.observeSubtitleSizeType()

    // The stored size is read synchronously so the first state already holds the saved option.
    val checkedOption: StateFlow<SubtitleSizeType> =
        subtitleSizeTypeFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = runBlocking { subtitleSizeTypeFlow.first() }
        )

    /**
     * Only writes to the store; checkedOption changes later, when observeSubtitleSizeType emits
     * the new value.
     */
    fun onChecked(sizeType: SubtitleSizeType) {
        settingSubtitleContracts.setSubtitleSizeType(sizeType)
    }
}
