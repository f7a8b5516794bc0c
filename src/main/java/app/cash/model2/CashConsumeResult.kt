/*
 * Holds a cash consumption's code, type, status, amount with currency and invoice key.
 */
package app.cash.model2

data class CashConsumeResult(
    val code: String,
    val type: String,
    val status: String,
    val amount: Int,
    val amountSymbol: String,
    val amountCurrency: String,
    val invoiceKey: String,
)
