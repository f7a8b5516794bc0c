/*
 * Wraps a string as a store code, rejecting empty values at construction.
 */
package app.cash.model2

@JvmInline
value class StoreCode(val value: String) {
    init {
        // Throws IllegalArgumentException for "", so every StoreCode instance holds at least one
        // character.
        require(value.isNotEmpty())
    }
}
