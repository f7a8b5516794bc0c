/*
 * Wraps a nested SelbeRen holding one string id, empty by default.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppPropertySetting(
    val selbeRen: SelbeRen = SelbeRen(),
) {
    data class SelbeRen(
        val feedUnitId: String = "",
    )
}
