/*
 * Lists the behavior environments and parses a string into one, falling back to LIVE for any
 * unrecognized value.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import java.util.Locale

enum class BehaviorEnvironmentType(val value: String) {
    DEV("dev"),
    QA("qa"),
    STAGE("stage"),
    LIVE("live");

    companion object {
        fun from(value: String): BehaviorEnvironmentType {
            // Locale.ROOT keeps the lowercasing independent of the device language, so "QA" maps
            // to QA while "prod" falls to LIVE.
            return when (value.lowercase(Locale.ROOT)) {
                DEV.value -> DEV
                QA.value -> QA
                STAGE.value -> STAGE
                LIVE.value -> LIVE
                else -> LIVE
            }
        }
    }
}
