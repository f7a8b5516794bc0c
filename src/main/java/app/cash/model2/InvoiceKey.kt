/*
 * Wraps a non-empty invoice key string as its own type.
 */
package app.cash.model2

@JvmInline
value class InvoiceKey(val value: String) {
    init {
        // An empty string throws IllegalArgumentException when the key is constructed.
        require(value.isNotEmpty())
    }
}
