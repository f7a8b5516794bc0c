/*
 * Links the content-domain setting screen to its use cases: the stored value is exposed as a
 * StateFlow, and new choices are written back through a coroutine.
 */
package com.lorsatra.wplay.ui.setting.content_domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import app.callback4.ContentDomainTypeFlowUseCase as ObserveContentDomainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settingdomain.SetContentDomainUseCase

@HiltViewModel
class SettingContentDomainViewModel @Inject constructor(
    private val setContentDomainUseCase: SetContentDomainUseCase,
    observeContentDomainUseCase: ObserveContentDomainUseCase,
) : ViewModel() {

    /**
     * With Lazily, the upstream flow starts at the first collector and then runs for the rest of
     * viewModelScope; until it emits, the value is Video.
     */
    val contentDomainType: StateFlow<ContentDomainType> = observeContentDomainUseCase()
        .stateIn(viewModelScope, SharingStarted.Lazily, ContentDomainType.Video)

    fun setContentDomainType(contentDomainType: ContentDomainType) {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared.
        // contentDomainType changes only when the observed flow emits.
        viewModelScope.launch {
            setContentDomainUseCase(contentDomainType)
        }
    }
}
