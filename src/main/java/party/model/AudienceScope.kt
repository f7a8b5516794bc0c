/*
 * Gson maps the JSON strings "1" and "2" to ALL and HOST, and rawData returns the same codes as
 * integers.
 */
package party.model

import com.google.gson.annotations.SerializedName

enum class AudienceScope {
    @SerializedName("1")
    ALL,

    @SerializedName("2")
    HOST;

    val rawData: Int
        get() = when (this) {
            ALL -> 1
            HOST -> 2
        }
}
