/*
 * Initial payload pairing a source string with the full party snapshot.
 */
package app.metrics

import com.google.gson.annotations.SerializedName

data class InitDataResponse(
    @SerializedName("source")
    val source: String?,
    @SerializedName("party")
    val partyInfoResponse: PartyInfoResponse?
) : DataResponse
