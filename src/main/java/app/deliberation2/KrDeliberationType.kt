/*
 * Gson maps the JSON strings KRMedia and KRBroadcast to these two constants.
 */
package app.deliberation2

import com.google.gson.annotations.SerializedName

enum class KrDeliberationType {
    @SerializedName("KRMedia")
    KR_MEDIA,

    @SerializedName("KRBroadcast")
    KR_BROADCAST
}
