package app.navigation4

import android.net.Uri
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.LibraryNavigationUriFactory

/**
 * 라이브러리
 */
internal class LibraryUriFactory : LibraryNavigationUriFactory {
    /**
     * Ignores the incoming uri; always returns the library root route.
     */
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://library").toNavigationUri()
    }
}
