/*
 * Exposes a wallpaper image string and any error from loading it as LiveData, and forwards three
 * user events to an event sender. Each loadBackground call runs the provider in viewModelScope and
 * sets exactly one of the two sources, depending on whether the call threw.
 */
package com.lorsatra.tv.ui.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.otp.FreeTrialEventSender
import auth.otp.ScreenTextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvOnboardViewModel @Inject constructor(
    private val getWallPaperUseCase: ScreenTextProvider,
    private val tvOnboardEventSender: FreeTrialEventSender
) : ViewModel() {

    private val wallpaperImageSource = MutableLiveData<String>()
    val wallpaperImage: LiveData<String> = wallpaperImageSource

    private val errorSource = MutableLiveData<Throwable>()
    val errorInvoked: LiveData<Throwable> = errorSource

    fun loadBackground() {
        viewModelScope.launch {
            runCatching {
                getWallPaperUseCase()
            }.onSuccess {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                wallpaperImageSource.value = it
            }.onFailure {
                errorSource.value = it
            }
        }
    }

    fun sendExploreEvent() {
        tvOnboardEventSender.sendExploreEvent()
    }

    fun sendFreeTrialEvent() {
        tvOnboardEventSender.sendClickFreeTrialEvent()
    }

    fun sendIntroViewEvent() {
        tvOnboardEventSender.sendIntroViewEvent()
    }
}
