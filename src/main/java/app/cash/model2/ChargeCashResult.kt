/*
 * Holds the charged amount and the new total, each as Cash and as formatted text.
 */
package app.cash.model2

data class ChargeCashResult(
    val chargedCash: Cash,
    val chargedCashFormatted: String,
    val totalCash: Cash,
    val totalCashFormatted: String,
)
