/*
 * Extends BaseResponse and carries one DownloadResponseResult as its result.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.BaseResponse

data class DownloadResponse(
        val result: DownloadResponseResult
) : BaseResponse()
