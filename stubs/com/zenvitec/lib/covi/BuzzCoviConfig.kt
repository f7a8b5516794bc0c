// Stand-in for the BuzzCovi video ad SDK (com.zenvitec.lib.covi, not served here): the autoplay mode,
// placement code and category of a video ad request.
package com.zenvitec.lib.covi

class BuzzCoviConfig(
    val autoPlay: AutoPlay,
    val pcode: String?,
    val category: String?,
) {
    enum class AutoPlay {
        ENABLED,
        DISABLED,
        ON_WIFI,
    }
}
