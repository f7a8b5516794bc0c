/*
 * Broadcast kinds that Gson maps from KRMedia and KRBroadcast, each with showingTime 6_000.
 */
package app.ui.broadcast

import com.google.gson.annotations.SerializedName

enum class BroadcastType(val showingTime: Long) {
    @SerializedName("KRMedia")
    KR_MEDIA(6_000L),

    @SerializedName("KRBroadcast")
    KR_BROADCAST(6_000L),
}
