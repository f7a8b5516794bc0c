/*
 * Defines the cash-screen analytics events, each with a fixed numeric id and name and a parameter
 * map that is rebuilt on every read.
 */
package app.billing

import app.analytics.TrackingEvent
import app.cash.model2.Cash

sealed class CashEvent(
    val eventId: Int,
    val eventName: String
) {
    abstract val eventParams: Map<String, String?>

    data class AddCash(
        val referrer: String?,
        val amount: Cash,
        val paymentType: String = "iab",
    ) : CashEvent(337, "w_add_cash") {
        override val eventParams: Map<String, String?>
            get() = buildMap {
                // A null or empty referrer is stored as a null value, so the w_referrer key is
                // always present.
                put("w_referrer", referrer?.takeIf { it.isNotEmpty() })
                put("w_amount", amount.value.toString())
                put("w_payment_type", paymentType)
                // Appends the shared w_path entry, set to PATH, which every event subtype
                // includes.
                putAll(defaultParams)
            }
    }

    data class OnView(
        val referrer: String?,
    ) : CashEvent(336, TrackingEvent.VIEW.eventName) {
        override val eventParams: Map<String, String?>
            get() = buildMap {
                put("w_referrer", referrer?.takeIf { it.isNotEmpty() })
                putAll(defaultParams)
            }
    }

    companion object {
        const val PATH = "/cash"
        private val defaultParams = mapOf(
            "w_path" to PATH,
        )
    }
}
