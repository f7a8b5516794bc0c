package com.lorsatra.tv.dto

import player.error.TvPlayerError

/**
 * Carries a TV player error (server code, message and common error body) through a failed Result
 * or a throw, so the player can turn it into a playable state.
 */
class TvPlayerErrorException(val tvPlayerError: TvPlayerError) : Exception(tvPlayerError.errorMessage)
