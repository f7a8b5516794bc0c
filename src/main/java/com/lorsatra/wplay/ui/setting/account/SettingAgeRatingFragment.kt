/*
 * Shows the age-rating settings page in a web view at the configured web domain plus a resource
 * path, and lets page script close the screen or report a rating change, which triggers a graph
 * refresh.
 */
package com.lorsatra.wplay.ui.setting.account

import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import ui.setting.account.HiltSettingAgeRatingFragment
import com.lorsatra.wplay.R
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.drawable.WebViewJsInterface

@AndroidEntryPoint
class SettingAgeRatingFragment : HiltSettingAgeRatingFragment() {
    /**
     * Every read of this property builds a new callback instance.
     */
    override val webCallBack: WebViewJsInterface
        get() = SettingAgeRatingWebCallback()

    @Inject
    lateinit var appConfigProvider: AppConfig

    private val viewModel: SettingAgeRatingViewModel by viewModels()

    override val url: String
        get() = appConfigProvider.webDomain + resources.getString(R.string.setting_graph_age_rating)

    override fun getToolbarTitle(): String =
        resources.getString(R.string.setting_ageRating_title)

    inner class SettingAgeRatingWebCallback : WebViewJsInterface {
        @JavascriptInterface
        override fun closeWebview() {
            val activity = requireActivity()
            // Bridge methods run on a WebView background thread, so back navigation is posted to
            // the UI thread.
            activity.runOnUiThread { activity.onBackPressed() }
        }

        @JavascriptInterface
        fun onAgeRatingChanged() {
            viewModel.refreshGraph()
        }
    }
}
