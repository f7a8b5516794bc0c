/*
 * Ignores the incoming link entirely and always resolves to the fixed latest-arrivals address,
 * converted through toNavigationUri.
 */
package app.navigation4

import android.net.Uri
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.ArrivalLatestNavigationUriFactory

internal class ArrivalsUriFactory : ArrivalLatestNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return Uri.parse("nav://arrivals/latest").buildUpon().build().toNavigationUri()
    }
}
