/*
 * Asks the injected handler to upgrade a ticket in a coroutine tied to the view model and reports
 * success through a callback.
 */
package com.lorsatra.tv.ui.setting.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.NavigationHandler as TvUpgradeUseCase

@HiltViewModel
class TvUpgradeModalViewModel @Inject constructor(
    private val getTvUpgradeUseCase: TvUpgradeUseCase
) : ViewModel() {

    fun upgradeTicket(upgradeSuccess: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                // The callback runs only if this call returns without throwing; if the view model
                // is cleared first, the coroutine is cancelled and the callback never runs.
                getTvUpgradeUseCase.upgradeTicket()
            }.onSuccess {
                upgradeSuccess()
            }.onFailure {

            }
        }
    }
}
