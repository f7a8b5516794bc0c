/*
 * An activity with no screen of its own. On creation it builds a default feed and shows it. It
 * logs any failure and finishes itself whether or not the feed opened.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.os.Bundle
import com.zenvitec.BenefitBaseActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class FeedDeepLinkActivity : BenefitBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val selbeRenFeed = SelbeRenFeed.Builder().build()
            selbeRenFeed.show(this)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link.")
        } finally {
            // This runs after success and after failure alike, so the activity never remains open.
            finish()
        }
    }

    companion object {
        private const val TAG = "FeedDeepLinkActivity"
    }
}
