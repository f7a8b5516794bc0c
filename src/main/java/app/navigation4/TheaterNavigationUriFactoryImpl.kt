package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.TheaterNavigationUriFactory
import app.uri.toNavigationUri

class TheaterNavigationUriFactoryImpl : TheaterNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://theater").toNavigationUri()
    }
}
