/*
 * Holds one gift history entry, whose direction is parsed from a raw string into GiftDirection.
 */
package app.gift3

import com.lorsatra.domain.content.entity.MappingSource

data class GiftHistory(
    val type: GiftDirection,
    val code: String,
    val userName: String?,
    val contentName: String,
    val contentDescription: String,
    val source: MappingSource,
    val imageUrl: String,
    val status: GiftStatus,
    val statusDescription: String,
    val sentAt: String,
    val contentPurchaseDesc: String,
) {
    enum class GiftDirection {
        SENT,
        RECEIVER,
        UNKNOWN,
        ;

        companion object {
            /**
             * Matches exact lowercase strings only: "sent" gives SENT, "received" gives RECEIVER,
             * and anything else, such as "Sent", gives UNKNOWN.
             */
            fun to(s: String) =
                when (s) {
                    "sent" -> SENT
                    "received" -> RECEIVER
                    else -> UNKNOWN
                }
        }
    }
}
