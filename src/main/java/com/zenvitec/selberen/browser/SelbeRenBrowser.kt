package com.zenvitec.selberen.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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

    companion object {
        private const val TAG = "SelbeRenBrowser"

        @JvmStatic
        fun getInstance(context: Context): SelbeRenBrowser = SelbeRenBrowser(context)
    }
}
