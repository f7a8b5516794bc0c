/*
 * Runs logout in viewModelScope. Only when logout succeeds does it call the success action and
 * publish a fresh Event for observers.
 */
package com.lorsatra.tv.ui.setting.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.VoidAction as LogOutSuccessUseCase
import ui.LogoutUseCase

@HiltViewModel
class TvLogOutViewModel @Inject constructor(
    private val tvLogOutUseCase: LogoutUseCase,
    private val tvLogOutSuccessUseCase: LogOutSuccessUseCase,
) : ViewModel() {

    private val logOutSuccessEvent = MutableLiveData<Event<Unit>>()
    val logOutSuccess: LiveData<Event<Unit>> = logOutSuccessEvent

    fun logout() {
        viewModelScope.launch {
            // Any exception from logOut is caught here. On failure, the success action does not
            // run and no event is posted.
            runCatching { tvLogOutUseCase.logOut() }.onSuccess {
                tvLogOutSuccessUseCase()
                logOutSuccessEvent.value = Event(Unit)
            }
        }
    }
}
