/*
 * Builds a Tracker record for each event and hands it to EventSender. On construction it reads a
 * stored flag: it sends AppInstall the first time and AppLaunch on later constructions. trackEvent
 * waits for AdvertisingIdFetcher's callback and then fills in the site, SDK, device, event and
 * referrer fields. The purchase methods send events produced by PurchaseManager down the same
 * path. The companion keeps the install flag and the install referrer in PrefsStore.
 */
package com.kakao.ad.tracking

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.kakao.ad.billing.PurchaseManager
import com.kakao.ad.common.json.AppInstall
import com.kakao.ad.common.json.AppLaunch
import com.kakao.ad.common.json.Device
import com.kakao.ad.common.json.Event
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.kakao.ad.common.json.Sdk
import com.kakao.ad.common.json.Site
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.util.AppEnvironment
import com.kakao.ad.util.NetworkUtil
import com.kakao.ad.util.PrefsStore

class AdTracker(private val trackId: String) {
    private val siteIdentifier: String = AppEnvironment.packageName

    private val appVersion: String = AppEnvironment.versionName?.takeIf { !it.isBlank() } ?: "UNKNOWN"

    private val eventSender = EventSender()

    private val context: Context
        get() = AppEnvironment.context

    /**
     * The flag is written before the event is sent, so any AdTracker created afterwards sends
     * AppLaunch, even if this AppInstall is still waiting on the ad id fetch.
     */
    init {
        if (installed) {
            sendEvent(AppLaunch())
        } else {
            installed = true
            sendEvent(AppInstall())
        }
    }

    private fun sendEvent(event: Event) {
        trackEvent(event)
    }

    fun trackEvent(event: Event) {
        // Everything below runs inside the fetcher's callback, so the network, carrier and
        // referrer values are read when the callback runs, not when trackEvent is called.
        AdvertisingIdFetcher.fetch(context) { adId, limitAdTracking ->
            val tracker = Tracker()

            tracker.track_id = trackId

            tracker.site = Site().apply {
                identifier = siteIdentifier
                app_version = appVersion
            }

            tracker.sdk = Sdk().apply {
                type = "AA"
                version = "0.3.5"
            }

            tracker.device = Device().apply {
                // These lines set ad_id on the outer Tracker, not on the Device being built. With
                // limited ad tracking, ad_id stays null and dnt is "Y". Otherwise a null adId is
                // replaced by the fixed fallback string, and dnt is "N".
                if (limitAdTracking) {
                    tracker.ad_id = null
                    this.dnt = "Y"
                } else {
                    tracker.ad_id = adId ?: "00000000-0000-0000-0000-000000000000"
                    this.dnt = "N"
                }

                carrier = NetworkUtil.networkOperator?.takeIf { !it.isBlank() } ?: "UNKNOWN"

                // A null networkType maps to OFFLINE, TYPE_MOBILE gives "3G", and any other type,
                // such as ethernet, gives UNKNOWN.
                network = when (NetworkUtil.networkType) {
                    null -> "OFFLINE"
                    ConnectivityManager.TYPE_WIFI -> "WIFI"
                    ConnectivityManager.TYPE_MOBILE -> "3G"
                    else -> "UNKNOWN"
                }
            }

            // The event code is the runtime class's simple name. For example, an AppInstall event
            // yields "AppInstall", so renaming an event class changes the code that is sent.
            tracker.event_code = event.javaClass.simpleName
            tracker.params = event

            // The referrer is read from preferences for each event. A null or blank value leaves
            // page unset.
            installReferrer?.let {
                if (!it.isBlank()) {
                    tracker.page = Page().apply {
                        ref_url = it
                    }
                }
            }

            eventSender.send(tracker)
        }
    }

    fun trackPurchaseIntent(resultData: Intent) {
        PurchaseManager.handleResultData(context, resultData) { event ->
            sendEvent(event)
        }
    }

    fun trackPurchaseReferrer(resultData: String) {
        PurchaseManager.handlePurchaseData(context, resultData) { event ->
            sendEvent(event)
        }
    }

    /**
     * installed reads true only when the stored string is exactly "Y". Setting it to false stores
     * null, not "N".
     */
    companion object InstallState {
        var installed: Boolean
            get() = PrefsStore.getString("kakao-ad-tracker-installed", null) == "Y"
            set(value) {
                PrefsStore.putString("kakao-ad-tracker-installed", if (value) "Y" else null)
            }

        var installReferrer: String?
            get() = PrefsStore.getString("kakao-ad-tracker-install-referrer", null)
            set(value) {
                PrefsStore.putString("kakao-ad-tracker-install-referrer", value)
            }
    }
}
