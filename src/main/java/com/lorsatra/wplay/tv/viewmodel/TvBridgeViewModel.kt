package com.lorsatra.wplay.tv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.abacus.model.TextImageBlock
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.tv.injection.SwitchedSuccessCallback
import auth.otp.UserSessionUseCase
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.wallpaper.Wallpaper
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the bridge screen shown before sign-up, log-in, purchase, upgrade or a payment retry:
 * its title and items come from the bridge API (posted by SwitchedSuccessCallback tag 7), the
 * background from the intro wallpaper.
 */
@HiltViewModel
class TvBridgeViewModel @Inject constructor(
    private val getUserSessionUseCase: UserSessionUseCase,
) : ViewModel() {
    val title: MutableLiveData<String?> = MutableLiveData()
    val displayItems: MutableLiveData<List<TextImageBlock>?> = MutableLiveData()
    val wallpaperImage: MutableLiveData<String?> = MutableLiveData()

    fun load(type: TvBridgeFragment.BridgeType) {
        viewModelScope.launch {
            // The session user is refreshed first, since the buttons read its current order; a
            // failed refresh keeps the stored user.
            runCatching { getUserSessionUseCase.refreshUser() }
                .onSuccess { user -> if (user != null) getUserSessionUseCase.setUserSession(user) }
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.ANDROID_TV_BRIDGE, type.queryString)
                .responseTo(SwitchedSuccessCallback(this@TvBridgeViewModel, 7))
                .request()
        }
    }

    fun fetchWallpaperImage() {
        viewModelScope.launch {
            // No response leaves the background as it is.
            val wallpaper = withContext(Dispatchers.IO) {
                ApiRequestBuilder<Wallpaper>(ApiEndpoint.WALLPAPER, "intro")
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request()
            }
            wallpaper?.let { wallpaperImage.value = it.originalImage }
        }
    }
}
