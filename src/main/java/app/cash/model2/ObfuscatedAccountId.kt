/*
 * Wraps a non-empty account id string as its own type.
 */
package app.cash.model2

@JvmInline
value class ObfuscatedAccountId(val value: String) {
    init {
        // An empty string throws IllegalArgumentException when the id is constructed.
        require(value.isNotEmpty())
    }
}
