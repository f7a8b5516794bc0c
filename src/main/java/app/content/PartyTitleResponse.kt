/*
 * Carries one optional title, which Gson reads from the JSON key title.
 */
package app.content

import com.google.gson.annotations.SerializedName

class PartyTitleResponse(
    @SerializedName("title")
    val title: String?,
)
