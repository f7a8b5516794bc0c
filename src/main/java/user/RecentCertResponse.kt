/*
 * Gson model of the recent cert reply. Every field is nullable, so a missing key gives null.
 */
package user

import com.google.gson.annotations.SerializedName

data class RecentCertResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("age")
    val age: Int?,
)
