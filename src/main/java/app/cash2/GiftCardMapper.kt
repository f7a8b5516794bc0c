package app.cash2

import app.cash.model2.Redemption
import app.cash.product.PaymentsResponse

/**
 * Maps a gift card that a payment produced to a Redemption.Gift; the cash used, its currency,
 * whether it was charged as a possession and how many cards were affected come from the payment.
 */
internal object GiftCardMapper {
    fun toDto(
        giftCard: PaymentsResponse.AffectedGiftCards,
        currency: String,
        usedCash: Int,
        isCharged: Boolean,
        totalCount: Int,
    ): Redemption = Redemption.Gift(
        code = giftCard.code,
        token = giftCard.token,
        expiredAt = giftCard.expiredAt,
        tokenVersion = giftCard.tokenVersion,
        isPossession = isCharged,
        currency = currency,
        amount = usedCash,
        purchasedContentCount = totalCount,
    )
}
