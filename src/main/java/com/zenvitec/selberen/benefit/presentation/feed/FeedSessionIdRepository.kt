/*
 * Stores the feed session id in the "feed_session" preferences under the key "feed_session_id".
 * Reads pass "" as the default and cast the result to String.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import com.zenvitec.selberen.benefit.presentation.PreferenceHelper

internal class FeedSessionIdRepository(context: Context) {
    private val prefs = with(PreferenceHelper) { context.getPrefs("feed_session") }

    fun getFeedSessionId(): String {
        return prefs.getString("feed_session_id", "") as String
    }

    fun setFeedSessionId(feedSessionId: String) {
        with(PreferenceHelper) { prefs.setValue("feed_session_id", feedSessionId) }
    }

    companion object
}
