package com.zenrovel.cashblock.business.data.behavior.basement

import java.util.Locale

enum class BehaviorMarketType(val value: String) {
    GOOGLE("google"),
    ONESTORE("onestore");

    companion object {
        fun from(value: String): BehaviorMarketType =
            entries.find { it.value == value.lowercase(Locale.ROOT) } ?: GOOGLE
    }
}
