/*
 * Hands the age-rating page's change signal, passed on by the fragment's script bridge, to the
 * injected use case, which refreshGraph invokes once with no arguments.
 */
package com.lorsatra.wplay.ui.setting.account

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.callback4.RefreshGraphUseCase

@HiltViewModel
class SettingAgeRatingViewModel @Inject constructor(
    private val refreshGraphUseCase: RefreshGraphUseCase,
) : ViewModel() {
    fun refreshGraph() {
        refreshGraphUseCase()
    }
}
