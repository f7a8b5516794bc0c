/*
 * Checks whether the user's ticket gained upgradable plans after an in-app upgrade. The plan count
 * from the session user is captured when the ViewModel is created. checkMe reloads the user and
 * fires a one-shot success or failure event, depending on whether that count grew.
 */
package com.lorsatra.wplay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.otp.UserLoader
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvInAppViewGuideViewModel @Inject constructor(
    private val checkMeUseCase: UserLoader,
) : ViewModel() {
    /**
     * This baseline is read once at construction. A user missing at that point counts as zero
     * plans.
     */
    private val upgradablePlanCount = UserSession.getUser()?.currentTicket?.upgradablePlans?.size ?: 0

    private val _upgradeSuccessTrigger = MutableLiveData<Event<Unit>>()
    val onUpgradeSuccess: LiveData<Event<Unit>> = _upgradeSuccessTrigger

    private val _upgradeFailTrigger = MutableLiveData<Event<Unit>>()
    val onUpgradeFail: LiveData<Event<Unit>> = _upgradeFailTrigger

    fun checkMe() {
        viewModelScope.launch {
            // A thrown exception is caught and ignored, so neither event fires when the reload
            // fails.
            runCatching { checkMeUseCase(mapOf("when" to "activation")) }
                .onSuccess { user ->
                    if (upgradablePlanCount < (user?.currentTicket?.upgradablePlans?.size ?: 0)) {
                        _upgradeSuccessTrigger.value = Event(Unit)
                    } else {
                        _upgradeFailTrigger.value = Event(Unit)
                    }
                }
        }
    }
}
