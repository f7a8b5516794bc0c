/*
 * Exception that carries its message together with a needVerification flag, and is also a Marker.
 */
package com.lorsatra.domain.party.entity.party

import app.common.handler.Marker

class NeedAdultValidateException(
    message: String,
    val needVerification: Boolean
) : Exception(message), Marker
