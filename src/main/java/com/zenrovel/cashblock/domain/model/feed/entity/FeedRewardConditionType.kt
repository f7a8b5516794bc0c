/*
 * Parses reward condition strings case-insensitively; unmatched input falls back to NONE.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

enum class FeedRewardConditionType(val value: String) {
    NONE(""),
    CLICK("click"),
    ACTION("action");

    /**
     * An overload, so == with a String bypasses it.
     */
    fun equals(other: String): Boolean {
        return this.value.equals(other = other, ignoreCase = true)
    }

    companion object {
        /**
         * "Click" yields CLICK.
         */
        fun from(value: String): FeedRewardConditionType {
            return entries.firstOrNull { it.value.equals(other = value, ignoreCase = true) } ?: NONE
        }
    }
}
