/*
 * Response for the latest-watched content, built on BaseResponse.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.legacy.Content
import com.google.gson.annotations.SerializedName

class LatestWatchingContent : BaseResponse() {
    /**
     * Read from the JSON result key, and stays null when that key is absent.
     */
    @SerializedName("result")
    var content: Content? = null
}
