/*
 * Adds to BaseResponse the upload address, read from the JSON key url; it stays null when that key
 * is absent.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

class ImageUploadSignature : BaseResponse() {
    @SerializedName("url")
    var uploadUrl: String? = null
}
