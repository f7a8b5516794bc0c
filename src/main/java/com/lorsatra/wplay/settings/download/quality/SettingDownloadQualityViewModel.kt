/*
 * Exposes the stored download quality as a StateFlow and passes writes on to a use case. Reads
 * come from the observe use case's flow, turned into state in viewModelScope. Writes reach the UI
 * only when that flow emits again.
 */
package com.lorsatra.wplay.settings.download.quality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import dagger.hilt.android.lifecycle.HiltViewModel
import download.usecase.ObserveDownloadQualityUseCase
import download.usecase.SetDownloadQualityUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

@HiltViewModel
class SettingDownloadQualityViewModel @Inject constructor(
        private val setDownloadQualityUseCase: SetDownloadQualityUseCase,
        observeSelectedDownloadQualityUseCase: ObserveDownloadQualityUseCase
) : ViewModel() {
    val downloadQuality: StateFlow<DownloadQualityType>
        get() = downloadQualityState

    fun setDownloadQuality(downloadQualityType: DownloadQualityType) {
        // No local state changes here; downloadQuality updates only through the observed flow.
        setDownloadQualityUseCase(downloadQualityType)
    }

    /**
     * Must stay above downloadQualityState, since property initializers run top to bottom.
     * runBlocking there blocks the constructing thread until the first emission, and Lazily starts
     * collecting at the first subscriber.
     */
    private val observedQuality = observeSelectedDownloadQualityUseCase()
    private val qualityFlow = observedQuality

    // The initial value is read synchronously so the state starts with the stored selection.
    private val downloadQualityState: StateFlow<DownloadQualityType> = qualityFlow.stateIn(viewModelScope, SharingStarted.Lazily, runBlocking { observedQuality.first() })
}
