package com.zenvitec.lib.unit.data.mapper

/**
 * Maps a unit server answer with its settings, lock screen settings and type mappers; the unit
 * repository holds it.
 */
class UnitMapper(
    private val benefitSettingsMapper: BenefitSettingsMapper,
    private val lockScreenSettingsMapper: LockScreenSettingsMapper,
    private val unitTypeMapper: UnitTypeMapper,
)
