package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.VideoNavigationUriFactory
import app.uri.toNavigationUri

class VideoNavigationUriFactoryImpl : VideoNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://video").toNavigationUri()
    }
}
