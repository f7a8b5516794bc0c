/*
 * Request body for tracking, which Gson writes under the short keys cv and c.
 */
package app.affiliation

import com.google.gson.annotations.SerializedName

data class AffiliationTrackRequest(
    @SerializedName("cv") val codeVersion: String,
    @SerializedName("c") val code: String,
)
