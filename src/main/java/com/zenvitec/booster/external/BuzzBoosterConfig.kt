package com.zenvitec.booster.external

/**
 * The BuzzBooster config.
 *
 * @property appKey The BuzzBooster app key.
 * @property unitId The identifier of a unit, or null.
 */
data class BuzzBoosterConfig(
    val appKey: String,
    val unitId: String? = null,
)
