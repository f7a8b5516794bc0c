/*
 * Activity that builds a feed from the SDK default FeedConfig, opens it as a deep link using the
 * intent's data URI, and then closes itself.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog

class SolraTorDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // build throws IllegalStateException when no default FeedConfig exists. That error is
        // logged, and finally still calls finish, so the activity closes either way.
        try {
            val selbeRenFeed = SelbeRenFeed.Builder().build()
            selbeRenFeed.showDeeplink(this, intent.data)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            finish()
        }
    }

    companion object {
        internal const val TAG = "SolraTorDeepLinkActivity"
    }
}
