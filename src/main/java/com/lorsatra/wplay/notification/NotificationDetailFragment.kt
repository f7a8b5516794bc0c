/*
 * Shows a notification detail page through its base fragment by supplying the page URL, an empty
 * toolbar title and a JavaScript bridge. It also sets shared-axis transitions for every navigation
 * direction.
 */
package com.lorsatra.wplay.notification

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.navigation.fragment.navArgs
import app.resources9.HiltNotificationDetailFragment
import app.resources9.NotificationDetailFragmentArgs
import com.lorsatra.wplay.R
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.android.material.transition.MaterialSharedAxis
import pool.GeneralHelpers
import app.drawable.WebViewJsInterface

@AndroidEntryPoint
class NotificationDetailFragment : HiltNotificationDetailFragment() {
    private val args by navArgs<NotificationDetailFragmentArgs>()

    @Inject
    lateinit var appConfigProvider: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Axis 0 is MaterialSharedAxis.X. Forward is true for enter and exit and false for return
        // and reenter, so the slide reverses when navigating back.
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
        exitTransition = MaterialSharedAxis(0, true)
        reenterTransition = MaterialSharedAxis(0, false)
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Recomputed on each read by joining the web domain from AppConfig with the url_notification
     * string formatted with the id navigation argument.
     */
    override val url: String get() = GeneralHelpers.joinStrings(
        appConfigProvider.webDomain, resources.getString(R.string.url_notification, args.id)
    )

    /**
     * Each read creates a new bridge instance.
     */
    override val webCallBack: WebViewJsInterface get() = WebViewBridge()

    private inner class WebViewBridge : WebViewJsInterface {
        @JavascriptInterface
        override fun closeWebview() {
            // WebView calls JavaScript interface methods off the main thread, so back navigation
            // is posted to the UI thread.
            requireActivity().let { activity -> activity.runOnUiThread { activity.onBackPressed() } }
        }
    }
}
