/*
 * Builds the analytics parameter map for a content detail event when the instance is called,
 * turning the counts into strings and blank open statuses into null.
 */
package analytics2

import app.config.NavigationState
import app.rating5.OpenStatus

data class ContentDetailEventParams(
    val contentType: String = "",
    val contentCode: String = "",
    private val sodStatus: OpenStatus = OpenStatus.Unknown(""),
    private val todStatus: OpenStatus = OpenStatus.Unknown(""),
    private val salesCount: Int = 0,
    private val purchasedCount: Int = 0,
    val remyId: String? = null,
    val referrer: String? = null,
) {
    operator fun invoke(): Map<String, String?> {
        val sod = sodStatus.value
        val tod = todStatus.value
        // Empty status values become null entries rather than empty strings.
        return mutableMapOf<String, String?>(
            "w_content_type" to contentType,
            "w_content_code" to contentCode,
            "w_sod_status" to sod.ifEmpty { null },
            "w_tod_status" to tod.ifEmpty { null },
            "w_sales_count" to salesCount.toString(),
            "w_purchased_count" to purchasedCount.toString(),
            "w_referrer" to when (referrer.isNullOrEmpty()) {
                // A null or empty referrer, the default included, is replaced by
                // NavigationState.lastReferrer as read at call time.
                true -> NavigationState.lastReferrer
                else -> referrer
            },
        )
    }
}
