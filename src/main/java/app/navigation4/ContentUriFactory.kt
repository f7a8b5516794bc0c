package app.navigation4

import android.net.Uri
import app.uri.removeQueryParameter
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.ContentNavigationUriFactory

/**
 * 작품정보
 */
internal class ContentUriFactory : ContentNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val code = uri.pathSegments.lastOrNull().orEmpty()
        // With no path segments the code is empty and the result is null.
        if (code.isNotEmpty()) {
            return uri.removeQueryParameter("code")
                .buildUpon()
                .scheme("nav")
                .authority("contents")
                .path(code)
                .build()
                .toNavigationUri()
        }
        return null
    }
}
