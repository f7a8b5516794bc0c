/*
 * Ignores the incoming link and always returns a NavigationUri built straight from the fixed
 * coupon address.
 */
package app.navigation4

import android.net.Uri
import app.scheme.NavigationUri
import app.uri.resolve.CouponNavigationUriFactory

/**
 * 쿠폰 등록
 */
internal class CouponUriFactory : CouponNavigationUriFactory {
    override suspend fun create(uri: Uri): NavigationUri {
        return NavigationUri(Uri.parse("nav://coupon"))
    }
}
