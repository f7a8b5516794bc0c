/*
 * Party visibility that Gson reads and writes as "1" for PUBLIC and "2" for PRIVATE.
 */
package party.model

import com.google.gson.annotations.SerializedName

enum class Visibility {
    @SerializedName("1")
    PUBLIC,

    @SerializedName("2")
    PRIVATE
}
