package app.deliberation2

import cs.c_2

/**
 * Constants map to the "KRMedia" and "KRBroadcast" keys; any other value leaves type unmatched.
 */
enum class KrDeliberationType {
    @c_2("KRMedia")
    KR_MEDIA,

    @c_2("KRBroadcast")
    KR_BROADCAST
}
