/*
 * Turns a URI into a navigation URI by replacing only its scheme with "nav" and keeping every
 * other part.
 */
package app.resources5

import android.net.Uri
import app.uri.resolve.RewardNavigationUriFactory as UriResolver
import app.uri.toNavigationUri

class NavigationUriResolver : UriResolver {
    override suspend fun create(uri: Uri) =
        uri.buildUpon().scheme("nav").build()
            .toNavigationUri()
}
