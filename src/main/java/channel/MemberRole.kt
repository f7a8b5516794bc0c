/*
 * Member roles keyed by string code; from ignores case and yields NONE for a null or unknown code.
 */
package channel

enum class MemberRole(val value: String) {
    NONE("none"), OPERATOR("operator");

    companion object {
        internal fun from(value: String?) = MemberRole.values().run {
            find { it.value.equals(value, true) }
                ?: NONE
        }
    }
}
