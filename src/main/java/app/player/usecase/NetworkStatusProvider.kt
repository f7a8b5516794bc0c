/*
 * Wraps NetworkStatusUtil with the application, giving a status string and an analytics map.
 */
package app.player.usecase

import android.app.Application
import app.network3.NetworkStatusUtil

class NetworkStatusProvider(private val application: Application) {
    operator fun invoke(): String = NetworkStatusUtil.getNetworkStatus(application)

    /**
     * As a getter, the map is rebuilt on every access.
     */
    val forAnalytics: Map<String, String> get() = NetworkStatusUtil.getNetworkStatusForAnalytics(application)
}
