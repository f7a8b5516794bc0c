/*
 * Describes the JSON body of a payments call for Gson to fill in. It holds a result string, a
 * single payment or a list of them, the possessions, rentals and gift cards affected, a bullets
 * count and the current user. Each nested class mirrors a nested JSON object, and Item is shared
 * by possessions and rentals.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentsResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("payment") val payment: Payment?,
    @SerializedName("payments") val payments: List<Payment>?,
    @SerializedName("affected_possessions") val affectedPossessions: List<AffectedPossession>?,
    @SerializedName("affected_rentals") val affectedRentals: List<AffectedRental>?,
    @SerializedName("bullets") val bullets: Bullets?,
    @SerializedName("current_user") val currentUser: CashBalanceResponse.CurrentUser?,
    @SerializedName("affected_giftcards") val affectedGiftCards: List<AffectedGiftCards>?
) {
    /**
     * The JSON key type_str fills type and amount_currency fills amountSymbolCurrency, so these
     * Kotlin names differ from the keys on the wire.
     */
    data class Payment(
            @SerializedName("code") val code: String?,
            @SerializedName("type_str") val type: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("amount") val amount: Int,
            @SerializedName("amount_symbol") val amountSymbol: String?,
            @SerializedName("amount_currency") val amountSymbolCurrency: String?,
            @SerializedName("invoice_key") val invoiceKey: String?
    )

    data class AffectedPossession(
            @SerializedName("status") val status: String?,
            @SerializedName("item") val item: Item?
    )

    data class Item(
            @SerializedName("code") val code: String?,
            @SerializedName("title") val title: String?
    )

    /**
     * All four timestamps are read as Date, so how they parse depends on the date format set on
     * the Gson instance that reads this.
     */
    data class AffectedRental(
            @SerializedName("status") val status: String?,
            @SerializedName("applied_at") val appliedAt: Date?,
            @SerializedName("unpacked_at") val unpackedAt: Date?,
            @SerializedName("contextual_expired_at") val contextualExpiredAt: Date?,
            @SerializedName("expired_at") val expiredAt: Date?,
            @SerializedName("item") val item: Item?
    )

    /**
     * The JSON sends the count both as a plain integer and as a separately formatted string.
     */
    data class Bullets(
            @SerializedName("count_scala") val countScala: Int,
            @SerializedName("count_scala_formatted") val countScalaFormatted: String?
    )

    /**
     * Unlike the other nested classes, every field here except expiredAt has a non-null type.
     */
    data class AffectedGiftCards(
            @SerializedName("type") val type: String,
            @SerializedName("code") val code: String,
            @SerializedName("expired_at") val expiredAt: Date?,
            @SerializedName("token") val token: String,
            @SerializedName("token_version") val tokenVersion: String
    )
}
