/*
 * Models a redemption as either a gift or a purchase, so a when over the two cases needs no else
 * branch; callers can read the possession flag, currency, amount and purchased content count
 * without checking which case they have.
 */
package app.cash.model2

import java.util.Date

sealed class Redemption {
    abstract val isPossession: Boolean
    abstract val currency: String
    abstract val amount: Int
    abstract val purchasedContentCount: Int

    /**
     * A gift carries a code and a token with its version, and it may have no expiry.
     */
    data class Gift(
        val code: String,
        val token: String,
        val expiredAt: Date?,
        val tokenVersion: String,
        override val isPossession: Boolean,
        override val currency: String,
        override val amount: Int,
        override val purchasedContentCount: Int,
    ) : Redemption()

    /**
     * A purchase also keeps the Cash that was used and a preformatted string of it.
     */
    data class Purchase(
        val usedCash: Cash,
        val usedCashFormatted: String,
        override val isPossession: Boolean,
        override val currency: String,
        override val amount: Int,
        override val purchasedContentCount: Int,
    ) : Redemption()
}
