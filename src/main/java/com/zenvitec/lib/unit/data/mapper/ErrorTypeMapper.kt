package com.zenvitec.lib.unit.data.mapper

/**
 * Maps a failed unit request to the library's error type; the unit repository holds it. Failed
 * fetches reach the unit manager as they are, which answers the default settings.
 */
class ErrorTypeMapper
