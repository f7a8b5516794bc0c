package app.cash.product

import com.google.gson.annotations.SerializedName

/**
 * A flat reply record in which amount is the only non-null field, a whole number beside its symbol
 * and currency. The type property reads the type_str key.
 */
data class ConsumeResultResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("type_str") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("amount_symbol") val amountSymbol: String?,
    @SerializedName("amount_currency") val amountCurrency: String?,
    @SerializedName("invoice_key") val invoiceKey: String?
)
