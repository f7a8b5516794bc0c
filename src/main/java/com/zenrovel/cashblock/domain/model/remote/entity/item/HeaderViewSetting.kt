/*
 * Holds a close-type choice and three menu flags, with the flags off by default.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class HeaderViewSetting(
    val mainViewCloseType: CloseType = CloseType.DEFAULT,
    val allowMenuHelp: Boolean = false,
    val allowMenuSupport: Boolean = false,
    val allowMenuMore: Boolean = false,
) {
    enum class CloseType(val value: Int) {
        DEFAULT(0),
        ARROW(1);

        companion object {
            /**
             * Maps a stored number to its constant; an unknown value such as 5 falls back to
             * DEFAULT.
             */
            fun from(value: Int): CloseType {
                return entries.firstOrNull { it.value == value } ?: DEFAULT
            }
        }
    }
}
