/*
 * Runs in the background and returns null if the first parameter is null or missing, or if there
 * is no user session. Otherwise it asks the service for the most recently watched content, then
 * loads that content's details by its code. Both requests skip the retry and error dialogs. For a
 * TV-seasons item, it copies the sibling season list onto the episode currently being watched, and
 * the task always returns null.
 */
package app.tvhome2

import android.content.Context
import android.os.AsyncTask
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.content.LatestWatchingContent
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.helpers.UserSession

class LatestWatchingTask : AsyncTask<Any, Any, Any>() {
    override fun doInBackground(vararg params: Any?): Any? {
        // The first parameter is only checked for presence; a non-null value that is not a Context
        // throws here.
        params.firstOrNull() as Context? ?: return null
        if (!UserSession.hasSession()) return null

        val latestWatchingContent = ApiRequestBuilder<LatestWatchingContent>(ApiEndpoint.LATEST_WATCHING_CONTENT)
            .fromService()
            .ignoreRetryDialog()
            .disableErrorDialog()
            .request()

        // orEmpty turns a missing response or code into "", which skips the detail request below.
        var latestWatchingContentCode = latestWatchingContent?.content?.code.orEmpty()
        var latestWatchingEpisode: Content? = null

        if (latestWatchingContentCode.isNotEmpty()) {
            latestWatchingEpisode = ApiRequestBuilder<Content>(ApiEndpoint.CONTENT_DETAIL.setApi(latestWatchingContentCode))
                .fromService()
                .ignoreRetryDialog()
                .disableErrorDialog()
                .request()
        }

        if (latestWatchingEpisode?.contentTypeResponse == ContentTypeResponse.TV_SEASONS && latestWatchingEpisode != null) {
            val watchingEpisode = latestWatchingEpisode.currentWatchingEpisode
            if (watchingEpisode != null) {
                // Mutates the returned episode object in place; nothing is returned or stored from
                // it.
                watchingEpisode.siblingSeasons = latestWatchingEpisode.siblingSeasons
            }
        }

        return null
    }
}
