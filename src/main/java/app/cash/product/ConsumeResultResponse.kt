package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property type reads the key "type_str". amount is the only non-null number; its symbol and
 * currency may be null.
 */
data class ConsumeResultResponse(
    @c_2("result") val result: String?,
    @c_2("code") val code: String?,
    @c_2("type_str") val type: String?,
    @c_2("status") val status: String?,
    @c_2("amount") val amount: Int,
    @c_2("amount_symbol") val amountSymbol: String?,
    @c_2("amount_currency") val amountCurrency: String?,
    @c_2("invoice_key") val invoiceKey: String?
)
