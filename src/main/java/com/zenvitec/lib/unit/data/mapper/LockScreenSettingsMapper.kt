package com.zenvitec.lib.unit.data.mapper

/**
 * Maps a unit's lock screen settings for the unit mapper. No unit of this tree has lock screen
 * settings read, so it adds no mapping yet.
 */
class LockScreenSettingsMapper
