/*
 * Lists the two restriction kinds, each paired with its lowercase string value.
 */
package app.channel.member

enum class RestrictionType(val value: String) {
    MUTED("muted"),
    BANNED("banned");

    companion object {
        internal fun from(value: String): RestrictionType? = entries.find { it.value.equals(value, true) }
    }
}
