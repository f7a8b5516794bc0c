package app.navigator.scheme

import affiliation.SetPendingAffiliationUseCase
import affiliation.TrackAffiliationUseCase
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.callback4.HasUserCodeUseCase
import app.network3.toActionUri
import app.scheme.SchemeHandler
import app.scheme.SchemeRouter

/**
 * Resolves an affiliation code into a URL and hands that URL to the handler that matches it.
 */
class AffiliationSchemeHandler(
    private val affiliationUseCase: TrackAffiliationUseCase,
    private val setPendingAffiliationUseCase: SetPendingAffiliationUseCase,
    private val isLoggedInUseCase: HasUserCodeUseCase
) : SchemeHandler  {
    override suspend fun onScheme(
        context: Context,
        uri: Uri,
        params: Bundle
    ) {
        // Does nothing unless both code_version and code are present.
        val versionParam = params.getString("code_version") ?: return
        val codeParam = params.getString("code") ?: return
        // Logged-out users get the code stored as pending; tracking below still runs.
        if (!isLoggedInUseCase()) {
            setPendingAffiliationUseCase(codeParam, versionParam)
        }

        // A failed lookup throws out of onScheme instead of returning quietly.
        val url = affiliationUseCase(versionParam, codeParam).getOrThrow()
        val urlUri = Uri.parse(url)
        val actionUri = urlUri.toActionUri()

        // A URL no handler matches is dropped silently.
        val handler = SchemeRouter.getInstance().getHandler(actionUri) ?: return
        val bundle = SchemeRouter.getInstance().getParams(handler.uri, actionUri).toBundle()

        handler.schemeHandler.onScheme(context, actionUri, bundle)
    }

    companion object
}

/**
 * The route params as string extras, one per key.
 */
private fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putString(key, value) }
}
