/*
 * Converts age-verification state between Booleans, integer codes and enum constants, with NONE
 * standing for any code that is neither verified nor unverified.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class AgeVerifiedType(val value: Int) {
    NONE(-1),
    VERIFIED(1),
    UNVERIFIED(0);

    fun equals(other: Int): Boolean = when (other) {
        value -> true
        else -> false
    }

    companion object {
        fun from(value: Boolean): AgeVerifiedType = when (value) {
            true -> VERIFIED
            false -> UNVERIFIED
        }

        /**
         * Codes other than 1 or 0 fall back to NONE, e.g. 5 → NONE.
         */
        fun from(value: Int): AgeVerifiedType = when (value) {
            VERIFIED.value -> VERIFIED
            UNVERIFIED.value -> UNVERIFIED
            else -> NONE
        }
    }
}
