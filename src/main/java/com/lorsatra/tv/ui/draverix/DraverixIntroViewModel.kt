/*
 * Loads two values once, when the view model is created, and exposes each as read-only LiveData
 * for the screen to observe. Each load runs in its own coroutine on viewModelScope, so neither
 * waits for the other and either may arrive first. A failed load is caught by runCatching and
 * leaves its LiveData without a value; nothing retries it.
 */
package com.lorsatra.tv.ui.draverix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.remote.draverix.DraverixIntro
import dagger.hilt.android.lifecycle.HiltViewModel
import draverix.DraverixIntroUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import auth.otp.ScreenTextProvider

@HiltViewModel
class DraverixIntroViewModel @Inject constructor(
    internal val draverixIntroUseCase: DraverixIntroUseCase,
    internal val getWallPaperUseCase: ScreenTextProvider
) : ViewModel() {

    internal val draverixIntroSource = MutableLiveData<DraverixIntro>()
    val draverixIntro: LiveData<DraverixIntro> = draverixIntroSource

    /**
     * Written only on success, so observers see either nothing or the string getWallPaperUseCase
     * returned.
     */
    internal val wallpaperImageSource = MutableLiveData<String>()
    val wallpaperImage: LiveData<String> = wallpaperImageSource

    init {
        viewModelScope.launch {
            runCatching {
                draverixIntroUseCase()
            }.onSuccess {
                draverixIntroSource.value = it
            }
        }

        viewModelScope.launch {
            runCatching {
                getWallPaperUseCase()
            }.onSuccess {
                wallpaperImageSource.value = it
            }
        }
    }

}
