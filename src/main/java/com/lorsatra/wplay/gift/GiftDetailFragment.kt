/*
 * Shows a gift's detail page in the base fragment's web view and answers calls from the page's
 * JavaScript. The URL joins the configured web domain with a path formatted from the "code"
 * argument, and the toolbar title is empty. The page can close the screen, copy a link, or open a
 * content detail screen. JavaScript interface methods run off the main thread, so the close call
 * posts to the UI thread and the navigation call launches in the view's lifecycle scope.
 */
package com.lorsatra.wplay.gift

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import gift.ContentDetailNavigator
import gift.GiftDetailFragmentBase
import com.lorsatra.wplay.R.string
import javax.inject.Inject
import kotlinx.coroutines.launch
import pool.GeneralHelpers
import app.drawable.WebViewJsInterface

@AndroidEntryPoint
class GiftDetailFragment : GiftDetailFragmentBase() {
    @Inject
    lateinit var appConfigProvider: AppConfig

    @Inject
    lateinit var contentDetailNavigator: ContentDetailNavigator

    override fun getToolbarTitle(): String? =""

    override val url: String
        get() {
            // requireArguments throws if the fragment was created without arguments.
            val code = requireArguments().getString("code")
            return GeneralHelpers.joinStrings(
                appConfigProvider.getWebDomain(),
                resources.getString(string.url_gift_detail, code)
            )
        }

    override val webCallBack: WebViewJsInterface
        get() = GiftDetailWebCallBack()

    private fun copyToClipBoard(text: String) {
        // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        val clipboard = requireContext().getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText("message", text)
        clipboard.setPrimaryClip(clip)
        // Android 13 and later show their own confirmation for clipboard copies
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            toastMessage(resources.getString(string.gift_result_share_copied_link))
        }
    }

    inner class GiftDetailWebCallBack : WebViewJsInterface {
        @JavascriptInterface
        override fun closeWebview() {
            val activity = requireActivity()
            // onBackPressed must run on the UI thread, but JavaScript calls arrive on a web view
            // thread.
            activity.runOnUiThread { activity.onBackPressed() }
        }

        @JavascriptInterface
        fun copyLink(link: String) {
            copyToClipBoard(link)
        }

        @JavascriptInterface
        fun goToContentDetail(code: String) {
            // The view lifecycle scope runs on the main thread and is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                contentDetailNavigator(findNavController(), code)
            }
        }
    }

}
