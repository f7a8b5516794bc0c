package app.navigation4

import android.net.Uri
import com.lorsatra.wplay.ui.library.page.LibraryPageType
import app.uri.toNavigationUri
import app.scheme.NavigationUri
import app.uri.resolve.LibraryDetailNavigationUriFactory

internal class LibraryPageUriFactory : LibraryDetailNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri? {
        val type = uri.pathSegments.firstOrNull().orEmpty()
        // An empty or missing first segment returns null.
        if (type.isNotEmpty()) {
            // Unrecognised categories fall back to VIDEO, e.g. /music gives the VIDEO page.
            val value = when (type) {
                "videos" -> LibraryPageType.VIDEO
                "webtoons" -> LibraryPageType.WEBTOON
                "adult_webtoon" -> LibraryPageType.ADULT_WEBTOON
                "short" -> LibraryPageType.SHORT
                "adult_video" -> LibraryPageType.ADULT_VIDEO
                "giftcards" -> LibraryPageType.GIFT
                "theaters" -> LibraryPageType.THEATER
                else -> LibraryPageType.VIDEO
            }
            // Gift cards open the sent row; every other category, fallback included, opens the
            // wished row.
            val rowType = if (type == "giftcards") "sent" else "wished"
            return Uri.parse("nav://library/page/$value/$rowType").toNavigationUri()
        }
        return null
    }
}
