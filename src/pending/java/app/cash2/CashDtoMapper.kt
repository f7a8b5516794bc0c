/*
 * Builds a Redemption.Gift from a payment response's affected gift card, keeping its code, token,
 * expiry and token version, with the remaining fields supplied by the caller.
 */
package app.cash2

import app.cash.model2.Redemption
import app.cash.product.PaymentsResponse

fun PaymentsResponse.AffectedGiftCard.toDto(
    isPossession: Boolean,
    giftCardQuantity: Int,
    currency: String,
    continueProductId: Int,
) = Redemption.Gift(
    code = code,
    token = token,
    expiredAt = expiredAt,
    tokenVersion = tokenVersion,
    isPossession = isPossession,
    currency = currency,
    quantity = giftCardQuantity,
    continueProductId = continueProductId
)
