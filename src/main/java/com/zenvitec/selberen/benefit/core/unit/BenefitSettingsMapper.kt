package com.zenvitec.selberen.benefit.core.unit

import com.zenvitec.selberen.benefit.core.unit.model.BenefitSettings
import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse

/**
 * Turns a unit server answer into the [BenefitSettings] the feed reads; missing values take the
 * defaults.
 */
class BenefitSettingsMapper {
    fun map(unit: BenefitUnitResponse): BenefitSettings = unit.toBenefitSettings()
}
