/*
 * Fetches the agreement terms for a path from the AGREEMENT endpoint on the IO dispatcher and
 * returns one description entry, or null.
 */
package app.playback.settings

import com.lorsatra.remote.setting.TermsDescription
import com.lorsatra.remote.setting.TermsResponse
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.TermsLoader

internal class TermsFetcherImpl(): TermsLoader {
    /**
     * The path is passed to setApi on the endpoint, so it selects which agreement is requested.
     */
    override suspend fun invoke(path: String): TermsDescription? = withContext(Dispatchers.IO) {
        // A null response, a null result, or three lists that are all null or empty yields null.
        val terms = (ApiRequestBuilder<TermsResponse>(ApiEndpoint.AGREEMENT.setApi(path)).request() as TermsResponse?)?.result
        // Uses the first agreement entry, then the play agreement, then the privacy terms.
        return@withContext terms?.agreement?.firstOrNull() ?: terms?.playAgreement?.firstOrNull() ?: terms?.privacy?.firstOrNull()
    }
}
