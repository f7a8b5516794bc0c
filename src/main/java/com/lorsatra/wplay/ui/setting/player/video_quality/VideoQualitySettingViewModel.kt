/*
 * Exposes the stored video quality to the screen as a state flow and hands selections to a use
 * case. The observed flow is the only source of the selected value, so a write shows up only when
 * that flow emits again.
 */
package com.lorsatra.wplay.ui.setting.player.video_quality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.setting.player.ObserveSelectedVideoQualityUseCase
import app.setting.player.SetVideoQualityUseCase

@HiltViewModel
class VideoQualitySettingViewModel @Inject constructor(
    private val setVideoQualityUseCase: SetVideoQualityUseCase,
    observeSelectedVideoQualityUseCase: ObserveSelectedVideoQualityUseCase,
) : ViewModel() {

    private val selectedQualityFlow = observeSelectedVideoQualityUseCase()
    /**
     * Lazily starts collecting on first subscription and keeps collecting for the lifetime of
     * viewModelScope; null until the stored setting's first value arrives.
     */
    val videoQualityType: StateFlow<VideoQualityType?> = selectedQualityFlow.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = null,
    )

    /**
     * Returns nothing; the new value reaches videoQualityType only through the observed flow.
     */
    fun setVideoQuality(type: VideoQualityType) {
        setVideoQualityUseCase(type)
    }
}
