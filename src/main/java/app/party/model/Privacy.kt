/*
 * Public or private party visibility; param turns it into a privacy key-value pair, and the
 * companion invoke overloads build it from a flag or a string.
 */
package app.party.model

enum class Privacy(private val value: String) {

    PUBLIC("public"),

    PRIVATE("private");

    val param: Pair<String, String> get() = "privacy" to value

    companion object {
        operator fun invoke(isOpen: Boolean): Privacy {
            return if (isOpen) PUBLIC else PRIVATE
        }

        operator fun invoke(value: String): Privacy? {
            // The literal test is taken as PUBLIC before the lookup, while any other unmatched
            // string gives null.
            if (value == "test") return PUBLIC
            return entries.find { safeness -> safeness.value == value }
        }
    }

}
