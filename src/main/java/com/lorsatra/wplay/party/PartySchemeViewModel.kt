/*
 * Passes party API errors to the screen as LiveData events, dropping forced-update errors and the
 * client_count_limit_exceeded symbol so that no error dialog appears for them.
 */
package com.lorsatra.wplay.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.domain.share.entity.WApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import app.event.Event2 as Event

@HiltViewModel
class PartySchemeViewModel @Inject constructor() : ViewModel() {
    private val _errorEvent: MutableLiveData<Event<WApiException>> = MutableLiveData()
    val errorEvent: LiveData<Event<WApiException>> = _errorEvent

    fun setError(exception: WApiException) {
        // A null errorResponse or code makes the left side null, so the check fails and the error
        // is kept.
        if (exception.errorResponse?.code?.let { ErrorType.getErrorType(it) } == ErrorType.FORCED_UPDATE) {
            return
        }

        if (exception.errorResponse?.symbol == "client_count_limit_exceeded") {
            return
        }

        _errorEvent.value = Event(exception)
    }
}
