/*
 * Refreshes the current user once through UserSessionUseCase and stores the returned body as the
 * session. Observers of refreshUserComplete then receive an Event that marks the refresh as
 * complete.
 */
package com.lorsatra.tv.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import auth.otp.UserSessionUseCase

@HiltViewModel
class TvOtpSuccessViewModel @Inject constructor(
    private val userSessionUseCase: UserSessionUseCase
) : ViewModel() {
    private val mutableRefreshUserComplete = MutableLiveData<Event<Unit>>()
    val refreshUserComplete: LiveData<Event<Unit>> = mutableRefreshUserComplete

    fun refreshUser() {
        viewModelScope.launch {
            // If refreshUser throws, runCatching absorbs the failure, so no session is stored and
            // refreshUserComplete does not fire for that call.
            runCatching {
                userSessionUseCase.refreshUser()
            }.onSuccess { body ->
                userSessionUseCase.setUserSession(body)
                mutableRefreshUserComplete.value = Event(Unit)
            }
        }
    }
}
