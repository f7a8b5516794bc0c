// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): SharingResult and ImageUploadResult, what
// sharing answers (never, as sharing is not available).
package com.kakao.sdk.share.model

import android.content.Intent

data class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)

data class ImageUploadResult(val infos: ImageInfos)

data class ImageInfos(val original: ImageInfo)

data class ImageInfo(val url: String, val contentType: String, val length: Int, val width: Int, val height: Int)
