/*
 * Retrofit declarations for the party endpoints. Three of them wrap their response in Result,
 * while getRecommendedTitle returns the body directly, so a failure there reaches the caller as a
 * thrown exception.
 */
package network.sync

import app.content.PartyJoinResponse
import app.content.PartyTitleResponse
import app.content.PartyWaitingContentsResponse
import app.paging2.TokenPagingResponse
import com.lorsatra.remote.model.BaseGridResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PartyApi {

    /**
     * With encoded = true the code goes into the path as given, without percent-encoding, and a
     * null passcode leaves the query parameter out.
     */
    @GET("/api/parties/{code}")
    suspend fun getPartyData(
        @Path(value = "code", encoded = true) partyCode: String,
        @Query("passcode") passcode: String?,
    ): Result<PartyJoinResponse>

    @GET("/api/parties/video_for_waiting")
    suspend fun getPartyWaitingContents(): Result<PartyWaitingContentsResponse>

    @GET("/api/parties/recommended_title")
    suspend fun getRecommendedTitle(): PartyTitleResponse

    /**
     * Because the path is encoded, a value that contains slashes can span several URL segments,
     * and each map entry becomes one query parameter.
     */
    @GET("/api/parties/browsings/{path}")
    suspend fun getTokenPagingPartyRow(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap params: Map<String, String?>,
    ): Result<BaseGridResponse<TokenPagingResponse>>
}
