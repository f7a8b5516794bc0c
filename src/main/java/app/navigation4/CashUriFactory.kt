/*
 * Ignores the incoming link and always returns a NavigationUri built straight from the fixed cash
 * address.
 */
package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.CashNavigationUriFactory

/**
 * 충전하기
 */
internal class CashUriFactory : CashNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return NavigationUri(Uri.parse("nav://cash"))
    }
}
