/*
 * Sends one view event carrying the referrer taken from the saved state under KEY_REFERRER, which
 * is null when absent.
 */
package com.lorsatra.wplay.reward

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.resources5.RewardStatsReporter
import javax.inject.Inject

@HiltViewModel
class RewardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    rewardEventController: RewardStatsReporter,
) : ViewModel() {

    companion object {
        const val KEY_REFERRER = "referrer"
    }

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel sends
     * no second event.
     */
    init {
        val referrer = savedStateHandle.get<String>(KEY_REFERRER)
        rewardEventController.sendEvent(AnalyticsEvent.OnView(referrer))
    }
}
