/*
 * Generic wrapper mapping a nullable result field of any type, alongside meta.
 */
package com.lorsatra.remote.base

import com.google.gson.annotations.SerializedName

class LegacyBaseResult<T : Any> constructor(
        @SerializedName("result") val result: T?
) : BaseResponse()
