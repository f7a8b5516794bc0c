package com.lorsatra.domain.party.entity.party

import app.common.handler.Marker

/**
 * Carries its message to Exception and is also typed as Marker.
 */
class UnderAgeException(message: String) : Exception(message), Marker
