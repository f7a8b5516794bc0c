/*
 * Holds the values of an episode-cell click on the content detail screen and, when invoked, turns
 * them into a map of w_-prefixed string event parameters.
 */
package analytics2

import app.config.NavigationState
import app.rating5.OpenStatus

data class ContentDetailEpisodeCellEventParams(
    val contentType: String = "",
    val contentCode: String = "",
    val sodStatus: OpenStatus = OpenStatus.Unknown(""),
    val todStatus: OpenStatus = OpenStatus.Unknown(""),
    val salesCount: Int = 0,
    val purchasedCount: Int = 0,
    val episodeNumber: Int = 0,
    val remyId: String? = null,
    val referrer: String? = null
) {

    /**
     * Empty status values become null entries. A null or empty referrer falls back to
     * NavigationState.lastReferrer. Counts become decimal strings, so a salesCount of 3 gives "3".
     */
    operator fun invoke(): Map<String, String?> = mutableMapOf(
        "w_content_type" to contentType,
        "w_content_code" to contentCode,
        "w_sod_status" to sodStatus.value.takeIf { it.isNotEmpty() },
        "w_tod_status" to todStatus.value.takeIf { it.isNotEmpty() },
        "w_sales_count" to salesCount.toString(),
        "w_purchased_count" to purchasedCount.toString(),
        "w_episode_number" to episodeNumber.toString(),
        "w_root_remy_res_id" to remyId,
        "w_referrer" to referrer.orEmpty().ifEmpty { NavigationState.lastReferrer }
    )
}
