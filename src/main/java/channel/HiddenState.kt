package channel

/** Available values of a group channel's hidden state. **/
public enum class HiddenState(val value: String) {
    /** The channel is not hidden; also used for unknown values. */
    UNHIDDEN("unhidden"),

    /** Set after hiding a group channel with auto-unhide allowed. */
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),

    /** Set after hiding a group channel with auto-unhide prevented. */
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    /**
     * Matching ignores case, and any unrecognised or empty string falls back to UNHIDDEN rather
     * than failing.
     */
    public companion object {
        internal fun from(value: String): HiddenState = values().find { it.value.equals(value, ignoreCase = true) } ?: UNHIDDEN
    }
}
