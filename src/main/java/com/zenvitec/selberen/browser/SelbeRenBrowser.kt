package com.zenvitec.selberen.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Opens the web pages of the rewards screens (privacy policy, landing pages).
 */
class SelbeRenBrowser private constructor(private val context: Context) {

    /** Opens [url] in the device's browser; nothing happens when no app can show it. */
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "No activity can open $url")
        }
    }

    /** A fragment that shows [url] inside the caller's screen instead of the device's browser. */
    fun getFragment(url: String?): Fragment = SelbeRenBrowserFragment.newInstance(url)

    companion object {
        private const val TAG = "SelbeRenBrowser"

        @JvmStatic
        fun getInstance(context: Context): SelbeRenBrowser = SelbeRenBrowser(context)
    }
}
