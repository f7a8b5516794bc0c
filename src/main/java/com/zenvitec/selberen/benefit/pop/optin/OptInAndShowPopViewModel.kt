/*
 * Turns the opt-in sheet's two button actions into LiveData signals for OptInAndShowPopActivity.
 * Confirmation sets shouldContinue to true and cancellation sets shouldFinish to true; no shown
 * code resets either one to false.
 */
package com.zenvitec.selberen.benefit.pop.optin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptInAndShowPopViewModel : ViewModel() {
    private val shouldContinueLiveData = MutableLiveData<Boolean>()
    private val shouldFinishLiveData = MutableLiveData<Boolean>()

    val shouldContinue: LiveData<Boolean>
        get() = shouldContinueLiveData

    val shouldFinish: LiveData<Boolean>
        get() = shouldFinishLiveData

    fun executeConfirmation() {
        shouldContinueLiveData.value = true
    }

    fun executeCancellation() {
        shouldFinishLiveData.value = true
    }
}
