/*
 * Retrofit interface that posts the serialized tracking request and suspends until the response
 * body is parsed.
 */
package app.affiliation

import retrofit2.http.Body
import retrofit2.http.POST

interface AffiliationService {
    @POST("/api/affiliations/track")
    suspend fun track(@Body request: AffiliationTrackRequest): AffiliationTrackResponse
}
