/*
 * Names where a reward-box image is placed, each with a code string.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

import java.util.Locale

enum class RewardBoxImageLocateType(val code: String) {
    OPEN("OPEN"),
    TOUCH("TOUCH"),
    CLOSE("CLOSE");

    companion object {
        fun of(code: String): RewardBoxImageLocateType? {
            // Matching ignores case under Locale.ROOT, so "touch" gives TOUCH, and an unknown code
            // returns null.
            return RewardBoxImageLocateType.values().find { it.code.lowercase(Locale.ROOT) == code.lowercase(Locale.ROOT) }
        }
    }
}
