/*
 * Carries the unit ID that Gson reads from the unit_id JSON field.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName

data class ElreRexUnitDto(
    @SerializedName("unit_id")
    val unitId: Long,
)
