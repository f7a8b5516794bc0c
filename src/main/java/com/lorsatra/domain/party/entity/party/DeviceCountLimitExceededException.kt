package com.lorsatra.domain.party.entity.party

import app.common.handler.Marker

/**
 * Carries only a message. It is also typed as Marker.
 */
class DeviceCountLimitExceededException(message: String) : Exception(message), Marker
