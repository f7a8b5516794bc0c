/*
 * Holds the dialog's state and performs the play-control update. The token and initial PlayControl
 * come from the SavedStateHandle. updatePartySetting runs the use case in viewModelScope. It
 * publishes the returned PlayControl on updatedPlayControl, or a fresh Event2 on updateFailed.
 */
package com.lorsatra.wplay.party.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Event2
import app.network3.Logger2
import app.party.model.PlayControl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import party.sync.usecase.UpdatePlayControlUseCase

@HiltViewModel
class PartySettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updatePlayControlUseCase: UpdatePlayControlUseCase
) : ViewModel() {
    /**
     * A missing token yields a non-null fallback, so the request is still sent.
     */
    private val token = savedStateHandle.get<String>(KEY_SYNC_TOKEN) ?: ""
    val playControl = savedStateHandle.get<PlayControl>(KEY_PLAY_CONTROL)

    private val _updatedPlayControl = MutableLiveData<PlayControl>()
    val updatedPlayControl: LiveData<PlayControl> get() = _updatedPlayControl


    private val _updateFailed = MutableLiveData<Event2<Unit>>()
    val updateFailed: LiveData<Event2<Unit>> get() = _updateFailed


    fun updatePartySetting(isHostControl: Boolean) {
        // The checkbox state becomes the request value.
        val playControl = PlayControl(isHostControl)

        // The coroutine is cancelled when the view model is cleared, so a late result is dropped.
        viewModelScope.launch {
            updatePlayControlUseCase(playControl, token).onSuccess {
                Logger2.d(it.toString())
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                _updatedPlayControl.value = it
            }.onFailure {
                Logger2.e(it.toString())
                // Each failure gets a new Event2, so repeated failures each notify the dialog.
                _updateFailed.value = Event2(Unit)
            }
        }
    }

    companion object {
        const val KEY_SYNC_TOKEN = "key_sync_token"
        const val KEY_PLAY_CONTROL = "key_play_control"
    }
}
