package com.zenvitec.lib.unit.data.mapper

/**
 * Maps a unit's type for the unit mapper. No caller of this tree reads a unit's type, so it adds
 * no mapping yet.
 */
class UnitTypeMapper
