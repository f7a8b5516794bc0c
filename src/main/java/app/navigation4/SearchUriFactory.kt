package app.navigation4

import android.net.Uri
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.SearchNavigationUriFactory

/**
 * 검색
 */
internal class SearchUriFactory : SearchNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        // A first path segment wins over the query parameter; with neither, the keyword is empty.
        val keyword = uri.pathSegments.firstOrNull() ?: uri.getQueryParameter("query").orEmpty()
        val newUri = Uri.parse("nav://search").buildUpon().path(keyword).build()
        return newUri.toNavigationUri()
    }
}
