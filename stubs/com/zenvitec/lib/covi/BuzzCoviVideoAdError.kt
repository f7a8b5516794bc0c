// Stand-in for the BuzzCovi video ad SDK (com.zenvitec.lib.covi, not served here): why a video ad load failed.
package com.zenvitec.lib.covi

class BuzzCoviVideoAdError(
    val type: ErrorType,
    val message: String?,
) {
    enum class ErrorType {
        NO_FILL,
        TIMEOUT,
    }
}
