/*
 * Turns a legal-document path into a web address and publishes it on one of three LiveData
 * streams, chosen by that path, for a web view screen to load. It also offers the device's default
 * WebView user agent and a device type name, each computed once on first read and then reused.
 */
package com.lorsatra.tv.ui.setting.viewModel

import android.app.Application
import android.webkit.WebSettings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvTermsViewModel @Inject constructor(
    application: Application,
    private val appConfigProvider: AppConfig,
    internal val deviceRepository: DeviceRepository
) : AndroidViewModel(application) {

    /**
     * Lazy, so the user agent is only looked up when a caller first reads it.
     */
    val userAgent: String by lazy {
        WebSettings.getDefaultUserAgent(application)
    }

    private val agreeTermsUrlSource = MutableLiveData<String>()
    val agreeTermsUrl: LiveData<String> = agreeTermsUrlSource

    private val playTermsUrlSource = MutableLiveData<String>()
    val playTermsUrl: LiveData<String> = playTermsUrlSource

    private val privacyUrlSource = MutableLiveData<String>()
    val privacyUrl: LiveData<String> = privacyUrlSource

    val deviceTypeName: String by lazy {
        deviceRepository.getDeviceTypeName()
    }

    /**
     * Each call launches a coroutine that rebuilds the URL and overwrites the matching stream's
     * value.
     */
    fun fetchTerms(path: String) {
        viewModelScope.launch {
            // For path "privacy" the result is the configured web domain followed by
            // "/webview/legals/privacy".
            val url = StringBuilder(appConfigProvider.webDomain)
                .append("/webview/legals/")
                .append(path)
                .toString()
            // Only these three paths publish anything; any other path builds a URL and drops it.
            when (path) {
                "agreement" -> agreeTermsUrlSource.value = url
                "privacy" -> privacyUrlSource.value = url
                "play_agreement" -> playTermsUrlSource.value = url
            }
        }
    }
}
