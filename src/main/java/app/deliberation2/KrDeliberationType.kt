package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Constants map to the "KRMedia" and "KRBroadcast" keys; any other value leaves type unmatched.
 */
enum class KrDeliberationType {
    @c_2("KRMedia")
    KR_MEDIA,

    @c_2("KRBroadcast")
    KR_BROADCAST
}
