/*
 * Maps channel filter choices to string codes.
 */
package channel

enum class ChannelFilterType(val value: String) {
    ALL("all"),
    SUPER_CHANNEL_ONLY("super"),
    BROADCAST_CHANNEL_ONLY("broadcast_only"),
    EXCLUSIVE_CHANNEL_ONLY("exclusive_only"),
    NONSUPER_CHANNEL_ONLY("nonsuper");

    internal companion object {
        fun from(value: String?) = values().run {
            // Matching ignores case, so "SUPER" gives SUPER_CHANNEL_ONLY; a null or unknown code
            // gives ALL.
            find { it.value.equals(value, true) } ?: ALL
        }
    }
}
