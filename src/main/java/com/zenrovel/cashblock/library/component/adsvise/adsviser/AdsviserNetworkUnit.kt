package com.zenrovel.cashblock.library.component.adsvise.adsviser

enum class AdsviserNetworkUnit(val value: Int) {
    UNKNOWN(-1),
    HOUSE(-2);

    companion object {
        fun fromValue(value: Int): AdsviserNetworkUnit = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
