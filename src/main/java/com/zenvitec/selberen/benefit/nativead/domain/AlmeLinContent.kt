package com.zenvitec.selberen.benefit.nativead.domain

import android.net.Uri

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.selberen.benefit.util.ZenvitecSdkDeeplink

/**
 * Display-ready content for the Native Overlay UI.
 * Pure data class — no Android View dependency.
 */
data class AlmeLinContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
) {
    companion object {
        /**
         * Creates AlmeLinContent from a PriorityContentResponse.
         * Prefixes the deeplink with the SDK deeplink prefix when it is missing,
         * falling back to the default deeplink if parsing fails.
         */
        fun fromPriorityContentResponse(response: PriorityContentResponse): AlmeLinContent {
            // A deeplink that already starts with the SDK prefix is kept as is, so an
            // already-prefixed value is never prefixed twice. Any other value, including an empty
            // one, is joined to the prefix with a slash.
            val deeplinkString =
                if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                    response.deeplink
                } else {
                    "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
                }
            // If parsing throws, the default solrator deeplink is used instead of failing the
            // whole conversion.
            val normalizedUri =
                try {
                    Uri.parse(deeplinkString)
                } catch (e: Exception) {
                    defaultDeeplinkUri
                }

            return AlmeLinContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = normalizedUri,
                contentType = response.contentType,
            )
        }

        /**
         * Lazy, so the default URI is parsed only once and only when a parse fails or localDefault
         * is read.
         */
        private val defaultDeeplinkUri: Uri by lazy { Uri.parse("${ZenvitecSdkDeeplink.prefix}/solrator") }

        /**
         * Used when no response content is available; the empty imageUrl means no image is loaded.
         */
        val localDefault: AlmeLinContent by lazy {
            AlmeLinContent(
                description = "놓칠 뻔한 적립 기회\n바로 확인!",
                imageUrl = "",
                deeplink = defaultDeeplinkUri,
                contentType = "local_default",
            )
        }
    }
}
