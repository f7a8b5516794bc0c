/*
 * Gson model for a gift's sender or recipient: a code and a name.
 */
package app.gift

import com.google.gson.annotations.SerializedName

data class SimpleUserResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
)
