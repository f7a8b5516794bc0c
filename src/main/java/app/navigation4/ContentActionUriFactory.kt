/*
 * Rewrites a content-action link into a nav contents address and, for the wish and watch actions,
 * attaches a JSON pending action. create reads the code and action from the first two path
 * segments and rebuilds the address. It then applies removeQueryParameter for code, action and
 * referer, and passes the result to putPendingAction.
 */
package app.navigation4

import android.net.Uri
import com.lorsatra.domain.action.PendingAction
import com.google.gson.Gson
import pending.action.toJson
import app.uri.removeQueryParameter
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.ContentActionNavigationUriFactory
import app.usecase2.GetContentTypeUseCase

/**
 * 컨텐츠 액션 진입점
 */
internal class ContentActionUriFactory(
    private val getContentTypeUseCase: GetContentTypeUseCase,
) : ContentActionNavigationUriFactory {
    /**
     * A missing first segment gives an empty code and a null result; e.g. path /C1/watch gives
     * code C1 and action watch.
     */
    override suspend fun create(uri: Uri): NavigationUri? {
        val code = uri.pathSegments.getOrNull(0).orEmpty()
        val action = uri.pathSegments.getOrNull(1).orEmpty()
        if (code.isEmpty()) {
            return null
        }
        // path(code) replaces the whole path, so the action segment is dropped.
        val newUri = uri.buildUpon()
            .scheme("nav")
            .authority("contents")
            .path(code)
            .build()
            .removeQueryParameter("code")
            .removeQueryParameter("action")
            .removeQueryParameter("referer")
            .putPendingAction(code, action)
        return newUri.toNavigationUri()
    }

    private suspend fun Uri.putPendingAction(
        contentCode: String,
        action: String,
    ): Uri {
        val pendingAction = when (action) {
            ACTION_WISH -> PendingAction.Wish(contentCode)
            ACTION_WATCH -> {
                // When the use case yields no content type, the receiver is returned as is, with
                // no pending action.
                val contentType = getContentTypeUseCase(contentCode).getOrNull() ?: return this
                // A missing or non-numeric pos becomes -1; pos=30 gives 30.
                val pos = getQueryParameter("pos")?.toIntOrNull() ?: -1
                PendingAction.Watch(contentCode, contentType = contentType, startPositionSec = pos)
            }

            else -> null
        }
        val builder = buildUpon()
        if (pendingAction != null) {
            builder.appendQueryParameter("pending_action_json", pendingAction.toJson(Gson()))
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        suspend fun `_access$putPendingAction`(factory: ContentActionUriFactory, uri: Uri, contentCode: String, action: String) =
            with(factory) { uri.putPendingAction(contentCode, action) }

        private const val ACTION_WISH = "wish"
        private const val ACTION_WATCH = "watch"
    }
}
