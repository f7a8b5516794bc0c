/*
 * Broadcasts one-shot loading and error events to observing screens through LiveData; callers
 * write via the two methods, and observers read the read-only views.
 */
package com.lorsatra.wplay.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.apierror.ApiErrorHandler
import app.event.Event2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApiDialog {
    private val loadingDialogData = MutableLiveData<Event2<ApiLoadingDialog>>()
    private val errorHandlerData = MutableLiveData<Event2<ApiErrorHandler>>()

    internal val loadingDialog: LiveData<Event2<ApiLoadingDialog>>
        get() = loadingDialogData
    internal val errorHandler: LiveData<Event2<ApiErrorHandler>>
        get() = errorHandlerData

    @JvmStatic
    fun setLoadingDialog(data: ApiLoadingDialog) {
        // Setting value needs the main thread, so this hops there from any caller.
        CoroutineScope(Dispatchers.Main).launch {
            loadingDialogData.value = Event2(data)
        }
    }

    fun postErrorHandler(errorHandler: ApiErrorHandler) {
        // postValue works off the main thread; quick repeats keep only the last value.
        errorHandlerData.postValue(Event2(errorHandler))
    }
}
