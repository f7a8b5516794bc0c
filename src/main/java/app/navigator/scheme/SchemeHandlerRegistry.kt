/*
 * Exposes the list of navigation requests: one for each SchemeType the factory gives a non-null
 * handler, keyed by SCHEME plus that type's hostAndPath.
 */
package app.navigator.scheme

import android.net.Uri
import app.scheme.NavigationRequest
import app.scheme.SchemeRouter
import app.scheme.SchemeType

class SchemeHandlerRegistry(internal val schemeFactory: SchemeHandlerFactory) {
    /**
     * Built on the first invoke and then cached, so the factory's TV and online checks run only
     * once; a later connectivity change keeps the first DOWNLOAD handler.
     */
    private val schemeHandlers: List<NavigationRequest> by lazy {
        SchemeType.entries.mapNotNull { schemeType ->
            val scheme = Uri.parse("${SchemeRouter.SCHEME}://${schemeType.hostAndPath}")
            val (schemeHandler, isAuthRequired) = schemeFactory.getSchemeHandler(schemeType)
            NavigationRequest(
                uri = scheme,
                schemeHandler = schemeHandler ?: return@mapNotNull null,
                isUserNecessary = isAuthRequired
            )
        }
    }

    operator fun invoke(): List<NavigationRequest> {
        return schemeHandlers
    }
}
