/*
 * Backs the client center settings. QR images and device info are read once at construction. The
 * license proxy flag is mirrored in Compose state and persisted to PrefStore. The chosen stream
 * test is kept as a title in Compose state, while the use cases store the stream itself.
 */
package com.lorsatra.tv.ui.setting.viewModel

import app.account.model.DeviceInfo
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.player.entity.Stream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.download4.PrefStore
import app.settings2.SettingItem
import app.player.usecase2.GetStreamTestListUseCase
import app.admin.usecase.GetStreamTestTitleUseCase
import app.admin.usecase.ResetStreamTestUseCase
import app.admin.usecase.SetStreamTestUseCase
import ui.ListProvider as GetDeviceInfoListUseCase
import ui.ImageLoader2

@HiltViewModel
class TvClientCenterViewModel @Inject constructor(
    private val getTvSettingQrCode: ImageLoader2,
    private val getTvSettingDeviceInfo: GetDeviceInfoListUseCase,
    private val playerPrefUtil: PrefStore,
    private val getStreamTestListUseCase: GetStreamTestListUseCase,
    private val setStreamTestUseCase: SetStreamTestUseCase,
    private val resetStreamTestUseCase: ResetStreamTestUseCase,
    getCurrentStreamTestTitleUseCase: GetStreamTestTitleUseCase,
) : ViewModel() {
    /**
     * Read once from the "PlaybackLicense" group. Later changes go through
     * selectPlayerLicenseProxy, which writes to the same group and key.
     */
    private val usePlayerLicenseProxy = mutableStateOf(
        playerPrefUtil.getBoolean(
            "PlaybackLicense",
            "player_use_license_proxy",
        ),
    )
    val noticeQrBitmap: LiveData<Bitmap?> = MutableLiveData(getTvSettingQrCode(SettingItem.NOTICE))
    val faqQrBitmap: LiveData<Bitmap?> = MutableLiveData(getTvSettingQrCode(SettingItem.FAQ))
    val deviceInfo: LiveData<List<DeviceInfo>?> = MutableLiveData(getTvSettingDeviceInfo())

    /**
     * Emits once, when first collected. A failed result becomes an empty list, which is also the
     * value before loading finishes.
     */
    val streamTestList: Flow<List<Stream>> = flow {
        emit(getStreamTestListUseCase().getOrNull().orEmpty())
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    private val currentStreamTitle = mutableStateOf(getCurrentStreamTestTitleUseCase())

    /**
     * Reads Compose state, so a composable that reads it recomposes after setStreamTest or
     * resetStreamTest.
     */
    val currentStream get() = currentStreamTitle.value

    fun selectPlayerLicenseProxy(usePlayerLicenseProxy: Boolean) {
        // Updates the in-memory state first, then persists it under the same group and key that
        // were read at construction.
        this.usePlayerLicenseProxy.value = usePlayerLicenseProxy
        playerPrefUtil.setBoolean(
            "PlaybackLicense",
            "player_use_license_proxy",
            usePlayerLicenseProxy,
        )
    }

    fun getUsePlayerLicenseProxy() = usePlayerLicenseProxy.value

    fun setStreamTest(stream: Stream) {
        currentStreamTitle.value = stream.title.orEmpty()
        // A null title, source or assetId is passed on as an empty string.
        setStreamTestUseCase(stream.title.orEmpty(), stream.source.orEmpty(), stream.assetId.orEmpty())
    }

    fun resetStreamTest(){
        // The title shown becomes the literal "None" rather than an empty string.
        currentStreamTitle.value = "None"
        resetStreamTestUseCase()
    }
}
