package app.navigator.scheme

import app.scheme.NavigationRequest
import app.scheme.SchemeType

class SchemeHandlerRegistry(private val schemeFactory: SchemeHandlerFactory) {
    /**
     * Built once on first use; handlers are chosen when this list is first read, so device or
     * network checks inside the factory are not re-evaluated later.
     */
    private val schemeHandlers: List<NavigationRequest> by lazy {
        SchemeType.entries.mapNotNull { schemeType ->
            val scheme = schemeType.value
            val (schemeHandler, isAuthRequired) = schemeFactory.getSchemeHandler(schemeType)
            NavigationRequest(
                scheme = scheme,
                schemeHandler = schemeHandler ?: return@mapNotNull null,
                authRequired = isAuthRequired
            )
        }
    }

    operator fun invoke(): List<NavigationRequest> {
        return schemeHandlers
    }
}
