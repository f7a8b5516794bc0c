package app.navigation4

import android.net.Uri
import app.uri.removeQueryParameter
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.ContentDecksNavigationUriFactory

/**
 * 컨텐츠 덱 바로가기
 */
internal class ContentDeckUriFactory : ContentDecksNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val deckId = uri.pathSegments.firstOrNull().orEmpty()
        // A missing or empty first segment yields null, leaving no destination.
        if (deckId.isNotEmpty()) {
            return uri.removeQueryParameter("id")
                .buildUpon()
                .scheme("nav")
                .authority("content_decks")
                .path(deckId)
                .build()
                .toNavigationUri()
        }
        return null
    }
}
