/*
 * Handles a "latest watching" scheme by asking the API for the content the user last watched, then
 * opening either that content or the latest arrivals screen. onScheme builds the request
 * parameters and suspends until LatestWatchingCallback resumes it with an ArrivalState, then acts
 * on that state. The callback resumes with Watching when the response has a non-empty content
 * code. Otherwise it shows a dialog, and the user's choice yields NewArrival or None. Both launch
 * helpers keep the resulting intent inside this app's own package.
 */
package app.navigator.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.tellenia.MessageDialog
import app.network2.ApiRequestBuilder
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import app.scheme.NavigationUri
import app.scheme.SchemeHandler
import app.scheme.SchemeUtil
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.content.LatestWatchingContent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class WatchingLatestSchemeHandler : SchemeHandler {

    // region Public Methods

    suspend fun startContent(context: Context, contentCode: String) {
        val schemeUrl = "videoapp://watch/$contentCode"
        val uri: NavigationUri? = SchemeUtil.getNavUri(schemeUrl)
        // Nothing is launched when SchemeUtil cannot resolve the scheme to a URI.
        if (uri?.value != null) {
            // setPackage keeps this ACTION_VIEW intent inside the app, so other apps that handle
            // the scheme are not offered it.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri.value).setPackage(context.packageName))
        }
    }

    suspend fun startLatest(context: Context) {
        val schemeUrl = "videoapp://arrivals/latest"
        val uri: NavigationUri? = SchemeUtil.getNavUri(schemeUrl)
        if (uri?.value != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri.value).setPackage(context.packageName))
        }
    }

    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        val apiParams = HashMap<String, String>().apply {
            this["series_mode"] = "true"
            // Only String values are copied; numbers, booleans and other types are skipped. A
            // scheme parameter named series_mode replaces the default "true" because it is written
            // after it.
            params.keySet()?.forEach { key ->
                val value = params.get(key)
                if (value is String) {
                    this[key] = value
                }
            }
        }

        // Waits for the API response or, when nothing is being watched, for the user's dialog choice
        when (val result = suspendCancellableCoroutine<ArrivalState> { continuation ->
            ApiRequestBuilder<LatestWatchingContent>(ApiEndpoint.LATEST_WATCHING_CONTENT)
                .withParams(apiParams)
                .responseTo(LatestWatchingCallback(context, continuation))
                .request()
        }) {
            is ArrivalState.Watching -> {
                // Opens the content from the response's code through the watch scheme.
                startContent(context, result.contentCode)
            }
            is ArrivalState.NewArrival -> {
                // Reached only after the user confirms the dialog shown when nothing is being
                // watched.
                startLatest(context)
            }
            is ArrivalState.None -> {
                // Do nothing
            }
        }
    }

    // endregion

    // region Inner Types
    sealed interface ArrivalState {
        @JvmInline
        value class Watching(val contentCode: String) : ArrivalState
        data object NewArrival : ArrivalState

        data object None : ArrivalState
    }

    /**
     * Bridges the callback-based request to the suspended coroutine in onScheme. It holds the
     * context only so it can show the dialog.
     */
    private class LatestWatchingCallback(
        private val context: Context,
        private val continuation: CancellableContinuation<ArrivalState>,
    ) : ResponseCallback<LatestWatchingContent> {
        override fun onSuccess(endpoint: ApiEndpoint, result: LatestWatchingContent) {
            val content: Content? = result.content
            // Both a missing content object and a null or empty code count as nothing being
            // watched.
            if (content != null && !content.code.isNullOrEmpty()) {
                continuation.resume(ArrivalState.Watching(content.code ?: ""))
                return
            }
            // The coroutine stays suspended while this dialog is open. Confirming resumes it with
            // NewArrival, which opens latest arrivals.
            MessageDialog.Builder(context)
                .title(2132018452)
                .content(2132018451)
                .positiveText(2132018813)
                .onPositive { _, _ ->
                    continuation.resume(ArrivalState.NewArrival)
                }
                .onCancelListener {
                    // Cancelling the dialog resumes with None, so onScheme finishes without
                    // navigating.
                    continuation.resume(ArrivalState.None)
                }
                .show()
        }
    }
    // endregion

    companion object
}
