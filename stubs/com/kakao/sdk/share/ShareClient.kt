// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): ShareClient. Kakao sharing is not
// available: KakaoTalk sharing is reported unavailable, and every share or upload answers with an
// error and no result.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.common.model.notSupported
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.DefaultTemplate
import java.io.File

class ShareClient private constructor() {
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    fun shareDefault(
        context: Context,
        defaultTemplate: DefaultTemplate,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        callback(null, notSupported())
    }

    fun uploadImage(
        image: File,
        secureResource: Boolean = true,
        callback: (imageUploadResult: ImageUploadResult?, error: Throwable?) -> Unit,
    ) {
        callback(null, notSupported())
    }

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
