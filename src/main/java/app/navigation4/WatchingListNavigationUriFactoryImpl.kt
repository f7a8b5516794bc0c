package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.WatchingListNavigationUriFactory
import app.uri.toNavigationUri

class WatchingListNavigationUriFactoryImpl : WatchingListNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        // Only the first path segment is used, so extra segments are dropped.
        val name = uri.pathSegments.firstOrNull() ?: ""
        // A path without segments gives null rather than a bare watching target.
        if (name.isNotEmpty()) return Uri.parse("nav://watching/".plus(name)).toNavigationUri()
        return null
    }
}
