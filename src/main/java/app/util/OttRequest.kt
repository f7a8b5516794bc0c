package app.util

import android.content.Context
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.model.content.OneTimeToken

/**
 * The one-time-token request (users/me/ott) that the support login sends, with a loading message
 * shown while it runs. It blocks the calling thread; a failed call answers an empty token.
 */
internal class OttRequest(
    private val context: Context,
    private val params: Map<String, String>,
) {
    fun request(): OneTimeToken =
        ApiRequestBuilder<OneTimeToken>(ApiEndpoint.OTT)
            .withParams(params)
            .withDialogMessage(context.getString(2132017323))
            .request() ?: OneTimeToken()
}
