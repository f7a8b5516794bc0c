/*
 * Ignores the incoming link and resolves to the library address whose path is
 * LibraryHomeTabType.DOWNLOAD in its toString form.
 */
package app.navigation4

import android.net.Uri
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.DownloadNavigationUriFactory

/**
 * Download 보관함
 */
internal class DownloadLibraryUriFactory : DownloadNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://library/${LibraryHomeTabType.DOWNLOAD}").toNavigationUri()
    }
}
