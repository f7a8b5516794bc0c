/*
 * Purchase kinds with their event names; invoking the companion maps "rental" and "possession" to
 * their constants and anything else, null included, to UNKNOWN, logging an error.
 */
package com.lorsatra.domain.theater.entity

import app.network3.Logger2

enum class PurchaseType(val eventName: String?) {
    RENTAL("rental"),
    POSSESSION("possession"),
    UNKNOWN(null),
    ;

    companion object {
        operator fun invoke(purchaseType: String?): PurchaseType = when (purchaseType) {
            "rental" -> RENTAL
            "possession" -> POSSESSION
            else -> {
                Logger2.e("type unspecified $this")
                UNKNOWN
            }
        }
    }
}
