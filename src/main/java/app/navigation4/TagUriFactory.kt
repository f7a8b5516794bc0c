/*
 * Rewrites a tag link to the nav tag authority, keeping its path and query, only when a non-empty
 * ids parameter is present; otherwise returns null.
 */
package app.navigation4

import android.net.Uri
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.TagNavigationUriFactory

internal class TagUriFactory : TagNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val ids = uri.getQueryParameter("ids").orEmpty()
        if (ids.isNotEmpty()) {
            return uri.buildUpon().scheme("nav").authority("tag").build().toNavigationUri()
        }
        return null
    }
}
