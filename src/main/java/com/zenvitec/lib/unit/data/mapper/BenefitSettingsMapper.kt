package com.zenvitec.lib.unit.data.mapper

/**
 * Maps a unit's benefit settings for the unit mapper. The benefit SDK reads a unit's settings
 * through its own mapper (core.unit.BenefitSettingsMapper), so this one adds no mapping yet.
 */
class BenefitSettingsMapper
