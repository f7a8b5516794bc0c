/*
 * Wraps an Int cash amount; text formats it with thousands grouping.
 */
package app.cash.model2

import java.text.DecimalFormat

@JvmInline
value class Cash(val value: Int) {
    val text: String
        get() = (DecimalFormat("#,###").format(value))
}
