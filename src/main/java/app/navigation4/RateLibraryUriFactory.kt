/*
 * Rewrites any incoming link into the library rate tab address. Scheme, authority and path become
 * nav, library and the RATE tab name, while buildUpon keeps the incoming query and fragment.
 */
package app.navigation4

import android.net.Uri
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.EvaluateNavigationUriFactory

/**
 * 라이브러리 평가 전체보기
 */
internal class RateLibraryUriFactory : EvaluateNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return uri.buildUpon()
            .scheme("nav")
            .authority("library")
            .path(LibraryHomeTabType.RATE.toString())
            .build()
            .toNavigationUri()
    }
}
