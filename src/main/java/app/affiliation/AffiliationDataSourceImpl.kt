/*
 * Wraps the two tracking strings in one request body, sends it through the Retrofit service and
 * returns the service's response unchanged.
 */
package app.affiliation

import javax.inject.Inject

class AffiliationDataSourceImpl @Inject constructor(private val service: AffiliationService) : TrackingService {
    override suspend fun track(codeVersion: String, code: String): AffiliationTrackResponse {
        val request = AffiliationTrackRequest(codeVersion = codeVersion, code = code)
        return service.track(request)
    }
}
