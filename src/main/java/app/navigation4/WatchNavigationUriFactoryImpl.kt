package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.removeQueryParameter
import app.uri.resolve.WatchNavigationUriFactory
import app.uri.toNavigationUri
import app.usecase2.GetContentTypeUseCase
import com.lorsatra.domain.action.PendingAction
import com.google.gson.Gson
import pending.action.toJson

class WatchNavigationUriFactoryImpl(
    private val getContentTypeUseCase: GetContentTypeUseCase
) : WatchNavigationUriFactory {

    /**
     * A failed content-type lookup gives null, and create then builds the URI with no pending
     * action.
     */
    suspend fun getPendingAction(code: String, pos: Int): PendingAction.Watch? {
        val contentType = getContentTypeUseCase(code).getOrNull() ?: return null
        return PendingAction.Watch(code = code, startPositionSec = pos, contentType = contentType)
    }

    override suspend fun create(uri: Uri): NavigationUri? {
        val code = uri.pathSegments.lastOrNull() ?: ""
        // With no path segment there is no code, so no destination is produced.
        if (code.isEmpty()) return null

        // -1 when the position is missing or not a number
        val pos = uri.getQueryParameter("pos")?.toIntOrNull() ?: -1
        // A missing pos still yields an action, with startPositionSec of -1.
        val pendingAction = getPendingAction(code, pos)

        val finalUri = uri.removeQueryParameter("code").buildUpon()
            .scheme("nav").authority("watch").path(code)
            .apply {
                if (pendingAction != null) appendQueryParameter("pending_action_json", pendingAction.toJson(Gson()))
            }
            .build()
            .toNavigationUri()

        return finalUri
    }
}
