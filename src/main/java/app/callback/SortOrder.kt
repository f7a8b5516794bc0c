package app.callback

/**
 * Specifies the sort order.
 */
enum class SortOrder(val value: String) {
    /**
     * The ascending order.
     */
    ASC("ASC"),

    /**
     * The descending order.
     */
    DESC("DESC")
}
