/*
 * Runs the splash screen's startup flow on non-television devices and exposes its state as a
 * read-only StateFlow. On creation it switches loading on, fetches the splash ad list and keeps
 * only the first ad. On success it publishes that ad and sends a show-splash event to the ad event
 * sender; on failure it logs and publishes the error. getDelayTime holds the full-ad and error
 * outcomes back until at least one second has passed since start.
 */
package com.lorsatra.wplay.viewmodel

import app.valderia.AdEvent
import app.valderia.AdEventSender
import domain.SplashAd
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import device.DeviceRepository
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network3.Logger2
import ads.usecase.GetSplashAdsListUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getSplashAdsListUseCase: GetSplashAdsListUseCase,
    deviceRepository: DeviceRepository,
    private val valdeRiaController: AdEventSender,
) : ViewModel() {
    private val uiState = MutableStateFlow(value = SplashUiState.EMPTY)
    val splashUiState = uiState.asStateFlow()
    private val minSplashDuration = 1.seconds

    init {
        // On a television the init block does nothing, so the state stays SplashUiState.EMPTY and
        // no ad event is sent.
        if (!deviceRepository.isTelevision()) {
            // The start time is taken before the coroutine launches, so time spent waiting to be
            // dispatched also counts toward the minimum duration.
            val startTime = System.currentTimeMillis().milliseconds
            viewModelScope.launch {
                showLoading()
                // first() on an empty list throws inside mapCatching, so an empty ad list ends up
                // on the error branch, the same as a failed fetch.
                val targetAds = getSplashAdsListUseCase().mapCatching { it.first() }
                if (targetAds.isSuccess) {
                    val targetAd = targetAds.getOrThrow()
                    hideLoading()

                    // Only a FULL ad waits out the minimum duration; any other type is published
                    // at once.
                    if (targetAd.type == SplashAd.SplashAdType.FULL) {
                        delay(getDelayTime(startTime))
                    }
                    uiState.update {
                        it.copy(
                            splashAds = targetAd,
                        )
                    }
                    sendAdsEvent(targetAd)
                } else {
                    val error = targetAds.exceptionOrNull()!!
                    Logger2.e(error)
                    // On error the wait comes before hideLoading, so the loading indicator stays
                    // up for the full minimum time.
                    delay(getDelayTime(startTime))
                    hideLoading()
                    uiState.update { it.copy(error = error) }
                }
            }
        }
    }

    // Time still left until the splash has been shown for its minimum duration, never negative.
    private fun getDelayTime(startTime: Duration): Duration {
        val currentTime = System.currentTimeMillis().milliseconds
        // With a start time of 0 ms and a current time of 300 ms, the delay is 1 s minus 300 ms,
        // which is 700 ms; at 1500 ms elapsed it would be minus 500 ms, which is raised to 0.
        return (minSplashDuration - (currentTime - startTime)).coerceAtLeast(0.milliseconds)
    }

    private fun hideLoading() {
        uiState.update { it.copy(isLoading = false) }
    }

    private fun sendAdsEvent(ad: SplashAd) {
        valdeRiaController.sendEvent(event = AdEvent.OnShowSplash(splashAds = ad))
    }

    private fun showLoading() {
        uiState.update { it.copy(isLoading = true) }
    }

    fun setAdminChangeEnabled(enabled: Boolean) {
        uiState.update { it.copy(isAdminChangeEnabled = enabled) }
    }
}
