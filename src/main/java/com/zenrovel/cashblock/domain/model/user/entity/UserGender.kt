/*
 * Maps one-letter gender codes to enum constants, matching without regard to case.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F");

    fun equals(other: String): Boolean = value.equals(other, true)

    companion object {
        fun from(value: String): UserGender {
            val gender = UserGender.values().firstOrNull { gender -> gender.value.equals(value, true) }
            // Unmatched input, including an empty string, falls back to MALE, e.g. "x" → MALE.
            return gender ?: MALE
        }
    }
}
