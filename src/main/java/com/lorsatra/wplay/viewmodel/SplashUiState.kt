/*
 * Bundles an optional splash ad and error with loading and admin-change flags into one immutable
 * state value.
 */
package com.lorsatra.wplay.viewmodel

import domain.SplashAd

data class SplashUiState(
    val splashAds: SplashAd?,
    val error: Throwable?,
    val isLoading: Boolean,
    val isAdminChangeEnabled: Boolean,
) {
    companion object {
        /**
         * Starting value: no ad, no error, and both flags false.
         */
        val EMPTY = SplashUiState(
            splashAds = null,
            error = null,
            isLoading = false,
            isAdminChangeEnabled = false,
        )
    }
}
