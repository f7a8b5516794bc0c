package app.navigation4

import android.net.Uri
import app.uri.removeQueryParameter
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.PeopleNavigationUriFactory

internal class PeopleWorksUriFactory : PeopleNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val id = uri.pathSegments.firstOrNull().orEmpty()
        // An empty or missing first segment returns null; other query parameters are carried along
        // by buildUpon.
        if (id.isNotEmpty()) {
            return uri.removeQueryParameter("id")
                .buildUpon()
                .scheme("nav")
                .authority("people")
                .path(id)
                .appendPath("works")
                .build()
                .toNavigationUri()
        }
        return null
    }
}
