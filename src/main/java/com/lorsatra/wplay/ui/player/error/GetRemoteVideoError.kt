/*
 * A data class, so two instances are equal when message, code and common error all match.
 */
package com.lorsatra.wplay.ui.player.error

import com.lorsatra.domain.error.entity.CommonError

internal data class GetRemoteVideoError(val errorMessage: String?, val errorCode: Int, val commonError: CommonError?) : PlayerLoadError()
