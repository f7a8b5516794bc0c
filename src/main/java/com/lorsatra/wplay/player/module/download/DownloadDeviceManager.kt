/*
 * Keeps the download device switch and a maximum count in memory, backed by per-user preferences
 * keyed by the signed-in user's code, and sends the device check request. The getters load lazily
 * from preferences, and the setters update the cache and write the value through.
 */
package com.lorsatra.wplay.player.module.download

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.model.DownloadableDevice
import com.lorsatra.wplay.helpers.UserSession
import app.network2.ApiRequestBuilder
import app.util.SharedPrefHelper

internal object DownloadDeviceManager {

    private var cachedMaxCount = 0
    private var cachedEnabled: Boolean? = null

    /**
     * When silent, the request runs without the retry and error dialogs; doOnSuccess receives the
     * parsed DownloadableDevice.
     */
    internal fun checkDownloadDevice(silent: Boolean, doOnSuccess: (DownloadableDevice) -> Unit) {
        val builder = ApiRequestBuilder<DownloadableDevice>(ApiEndpoint.CHECK_DOWNLOAD_DEVICE)
            .responseTo { _, result -> doOnSuccess(result) }
        if (silent) {
            builder.ignoreRetryDialog()
            builder.disableErrorDialog()
        }
        builder.request()
    }

    // Download settings are stored per user.
    @JvmStatic
    fun getCachedDownloadMaxCount(): Int {
        // Zero counts as not loaded, so a stored 0 or a missing user makes every call read
        // preferences again.
        if (cachedMaxCount == 0) {
            UserSession.getUser()?.run {
                cachedMaxCount = SharedPrefHelper.getInt("PrefUtil\$Download" + code, "cache_max_count")
            }
        }
        return cachedMaxCount
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        // With no signed-in user this caches false, which stays until setEnabled is called.
        if (cachedEnabled == null) {
            cachedEnabled = UserSession.getUser()?.run {
                SharedPrefHelper.getBoolean("PrefUtil\$Download" + code, "device_enabled", false)
            } ?: false
        }
        return cachedEnabled ?: false
    }

    @JvmStatic
    fun setCachedDownloadMaxCount(count: Int) {
        if (cachedMaxCount != count) {
            UserSession.getUser()?.run {
                SharedPrefHelper.setInt("PrefUtil\$Download" + code, "cache_max_count", count)
            }
        }
        cachedMaxCount = count
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        if (isEnabled() != enabled) {
            cachedEnabled = enabled
        }
        UserSession.getUser()?.run {
            SharedPrefHelper.setBoolean("PrefUtil\$Download" + code, "device_enabled", enabled)
        }
    }
}
