package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import resolver.CashUriResolver

/**
 * 충전하기
 */
internal class CashUriFactory : CashUriResolver {
    /**
     * Ignores the incoming uri; always returns the fixed cash route.
     */
    override suspend fun create(uri: Uri): NavigationUri {
        return NavigationUri(Uri.parse("nav://cash"))
    }
}
