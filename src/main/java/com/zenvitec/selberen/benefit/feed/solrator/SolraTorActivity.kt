/*
 * Hosts the feed screen by reading a feed configuration and an entry point from the launching
 * intent, then placing a fragment built from them into the layout's container. The intent is read
 * differently below and from API 33 onward. A missing configuration ends the activity, while a
 * missing entry point falls back to an unknown type.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import compat.IntentExtraReader

import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog

class SolraTorActivity : AppCompatActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(FeedResourceIds.layout.zenvitec_feed_activity_benefit_hub)

        val feedConfig = getFeedConfig()
        // Without a configuration the fragment cannot be built, so the activity closes.
        if (feedConfig == null) {
            BuzzLog.e(
                "SolraTorActivity",
                "FeedConfig is null. SolraTorActivity is finished.",
            )
            finish()
            return
        }

        // Missing entry point becomes an UNKNOWN-typed one rather than aborting.
        val entryPoint = getEntryPoint() ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val solraTorFragment =
                SolraTorFragment.Companion.getInstance(
                    feedConfig,
                    entryPoint,
                )
            supportFragmentManager.beginTransaction()
                .add(FeedResourceIds.id.fragmentContainer, solraTorFragment)
                .commit()
        }
    }

    /**
     * A null extra casts to null. An extra of another type makes the cast throw.
     */
    private fun getFeedConfig(): FeedConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        IntentExtraReader.readFeedConfig(
            intent,
        ) as FeedConfig?
    } else {
        // Below API 33 the extra is looked up by this literal key.
        intent.getSerializableExtra("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_FEED_CONFIG") as FeedConfig?
    }

    private fun getEntryPoint(): EntryPoint? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        IntentExtraReader.readEntryPoint(
            intent,
        ) as EntryPoint?
    } else {
        // Same version split as the configuration, here read as a Parcelable.
        intent.getParcelableExtra<EntryPoint?>("com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_ENTRY_POINT")
    }
}
