package app.navigation4

import android.net.Uri
import app.uri.removeQueryParameter
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.StaffMadeNavigationUriFactory

/**
 * 스태프 메이드
 */
internal class StaffmadeUriFactory : StaffMadeNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val id = uri.pathSegments.firstOrNull().orEmpty()
        // An empty or missing first segment yields null, leaving no destination.
        if (id.isNotEmpty()) {
            return uri.removeQueryParameter("id")
                .buildUpon()
                .scheme("nav")
                .authority("staffmades")
                .path(id)
                .build()
                .toNavigationUri()
        }
        return null
    }
}
