/*
 * Holds a cash total and its per-type breakdown, each amount kept both as raw Cash and as
 * preformatted text.
 */
package app.cash.model2

data class CashBalance(
    val totalCash: Cash,
    val totalCashFormatted: String,
    val details: List<Detail>,
) {
    data class Detail(
        val type: DetailType,
        val cash: Cash,
        val cashFormatted: String,
    )

    sealed class DetailType {
        object Bought : DetailType()
        object Bonus : DetailType()
        data class Unknown(val unknownType: String) : DetailType()

        companion object {
            /**
             * Any unrecognised string maps to Unknown with the raw text, so null becomes
             * Unknown("null").
             */
            fun find(value: String?): DetailType = when (value) {
                "bought" -> Bought
                "bonus" -> Bonus
                else -> Unknown(value.toString())
            }
        }
    }
}
