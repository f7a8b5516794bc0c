package app.garteria

/**
 * An enumerator whose values represent the operations that can be performed on the meta counter.
 */
enum class GarteRiaOperation(val value: String) {
    /**
     * The specified value replaces the previous value.
     */
    SET("set"),

    /**
     * The specified value is added to the previous value.
     */
    INCREASE("increase"),

    /**
     * The specified value is subtracted from the previous value.
     */
    DECREASE("decrease")
}
