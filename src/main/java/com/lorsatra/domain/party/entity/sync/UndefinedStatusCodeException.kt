/*
 * Exception passing its message upward and also typed as Marker.
 */
package com.lorsatra.domain.party.entity.sync

import app.common.handler.Marker

class UndefinedStatusCodeException(message: String) : Exception(message), Marker
