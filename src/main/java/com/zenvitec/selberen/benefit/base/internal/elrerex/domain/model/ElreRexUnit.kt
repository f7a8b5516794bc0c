package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

import java.io.Serializable

/**
 * ElreRex unit information.
 */
internal data class ElreRexUnit(
    val unitId: Long,
) : Serializable
