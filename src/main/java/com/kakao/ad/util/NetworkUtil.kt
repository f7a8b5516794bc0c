/*
 * Reports network state from system services, and guards each query with a runtime permission
 * check that returns null when denied or failing. The network-state permission is checked once and
 * cached by lazy, so a grant made later in the process is not seen. The phone-state check runs on
 * every call. Watching for wifi changes goes to a WifiStateObserver that is created lazily.
 */
package com.kakao.ad.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.kakao.ad.tracking.Subscription
import com.kakao.ad.tracking.WifiStateObserver

internal object NetworkUtil {

    val isStateAccessible: Boolean by lazy {
        AppEnvironment.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    val wifiStateObserver: WifiStateObserver by lazy {
        WifiStateObserver()
    }

    fun getActiveNetworkInfo(): NetworkInfo? {
        return if (isStateAccessible) {
            try {
                val connectivityManager =
                    AppEnvironment.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Yields a ConnectivityManager TYPE_ constant only when the active network is connected, else
     * null.
     */
    val networkType: Int?
        get() = getActiveNetworkInfo()?.takeIf { it.isConnected }?.type

    fun getNetworkOperator(): String? {
        return if (hasPhoneStatePermission()) {
            try {
                val telephonyManager =
                    AppEnvironment.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.networkOperator
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun hasPhoneStatePermission(): Boolean {
        return AppEnvironment.hasPermission(Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * A null or disconnected network makes the comparison null == TYPE_WIFI, so the result is
     * false.
     */
    val isWifiConnected: Boolean
        get() = getActiveNetworkInfo()
            ?.takeIf { it.isConnected }
            ?.type == ConnectivityManager.TYPE_WIFI

    fun observeWifiState(onNext: (isConnected: Boolean) -> Unit): Subscription =
        wifiStateObserver.subscribe(onNext)
}
