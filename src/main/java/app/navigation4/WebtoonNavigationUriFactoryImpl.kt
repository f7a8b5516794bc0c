package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.WebtoonNavigationUriFactory
import app.uri.toNavigationUri

class WebtoonNavigationUriFactoryImpl : WebtoonNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://webtoon").toNavigationUri()
    }
}
