/*
 * Maps stored integer codes to popup display policies, falling back to ONETIME when a code is
 * unknown.
 */
package com.zenrovel.cashblock.domain.model.support.entity

enum class PopupDisplayType(val value: Int) {
    ONETIME(1),
    TODAY(2),
    NEVER(3),
    WEEK(4);

    /**
     * This is an overload taking an Int, not an override of Any.equals; it compares only the code.
     */
    fun equals(displayValue: Int): Boolean {
        return this.value == displayValue
    }

    companion object {
        /**
         * Searches entries in order; for example, 4 yields WEEK, while 0 or 9 yield ONETIME.
         */
        fun from(displayValue: Int): PopupDisplayType {
            return PopupDisplayType.entries
                .firstOrNull { it.equals(displayValue) }
                ?: ONETIME
        }
    }
}
