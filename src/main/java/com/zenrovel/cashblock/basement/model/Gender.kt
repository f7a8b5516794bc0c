/*
 * Maps genders to one-letter codes, matched ignoring case.
 */
package com.zenrovel.cashblock.basement.model

enum class Gender(val value: String) {
    MALE(value = "M"),
    FEMALE(value = "F");

    fun equals(other: String): Boolean {
        return value.equals(other, true)
    }

    companion object {
        /**
         * "m" gives MALE; an unmatched code gives null.
         */
        fun from(value: String): Gender? {
            return Gender.values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
