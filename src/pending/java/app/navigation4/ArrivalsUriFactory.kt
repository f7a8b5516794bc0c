package app.navigation4

import android.net.Uri
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import resolver.ArrivalsUriResolver

internal class ArrivalsUriFactory : ArrivalsUriResolver {
    /**
     * The incoming uri is ignored; every input resolves to the same latest-arrivals route.
     */
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://arrivals/latest").buildUpon().build().toNavigationUri()
    }
}
