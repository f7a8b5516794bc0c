package compat

import android.content.Intent
import androidx.annotation.RequiresApi
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

/**
 * Reads the feed screen's extras with the typed getters of API 33; older releases read them
 * untyped at the call site. Each yields null when the extra is absent or of another type.
 */
@RequiresApi(33)
object IntentExtraReader {
    private const val EXTRA_FEED_CONFIG =
        "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_FEED_CONFIG"
    private const val EXTRA_ENTRY_POINT =
        "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_ENTRY_POINT"

    @JvmStatic
    fun readFeedConfig(intent: Intent): FeedConfig? =
        intent.getSerializableExtra(EXTRA_FEED_CONFIG, FeedConfig::class.java)

    @JvmStatic
    fun readEntryPoint(intent: Intent): EntryPoint? =
        intent.getParcelableExtra(EXTRA_ENTRY_POINT, EntryPoint::class.java)
}
