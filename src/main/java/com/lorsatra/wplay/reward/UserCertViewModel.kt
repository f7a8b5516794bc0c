/*
 * Refreshes the user on request and publishes each refreshed User through the flow returned by
 * isSuccess; failures are only logged.
 */
package com.lorsatra.wplay.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.user.entity.User
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.callback4.RefreshUserUseCase
import javax.inject.Inject

@HiltViewModel
class UserCertViewModel @Inject constructor(private val refreshUserUseCase: RefreshUserUseCase) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for the current collectors and drops the value when
     * there are none, so observers must collect before refreshUser finishes.
     */
    private val userUpdates = MutableSharedFlow<User>()
    private val success = userUpdates.filterNotNull()
    fun isSuccess() = success

    fun refreshUser() {
        // Runs in viewModelScope, so a refresh still in progress is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            refreshUserUseCase(true)
                .onSuccess { userUpdates.emit(it) }
                .onFailure { Logger2.e(it) }
        }
    }
}
