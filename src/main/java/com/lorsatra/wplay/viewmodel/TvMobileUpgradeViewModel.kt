/*
 * Loads a wallpaper image string from the injected provider and publishes it through LiveData for
 * the TV mobile-upgrade screen.
 */
package com.lorsatra.wplay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.otp.ScreenTextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvMobileUpgradeViewModel @Inject constructor(
    private val getWallPaperUseCase: ScreenTextProvider,
) : ViewModel() {
    private val mutableWallpaperImage = MutableLiveData<String>()
    val wallpaperImage: LiveData<String> = mutableWallpaperImage

    fun loadBackground() {
        viewModelScope.launch {
            // On failure the exception is swallowed and wallpaperImage keeps its previous value,
            // which stays unset if nothing has loaded yet.
            runCatching { getWallPaperUseCase() }
                .onSuccess {
                    mutableWallpaperImage.value = it
                }
        }
    }
}
