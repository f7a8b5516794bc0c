/*
 * Fills the session-id placeholder in an impression URL. Builder holds the raw url and an optional
 * BiSessionProvider. build() replaces each occurrence of __session_id__ with the URL-encoded
 * session id. With no provider, or with a null or empty id, the URL comes back unchanged.
 */
package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal class ImpressionUrlBuilder {
    companion object {
        const val KEY_SESSION_ID = "__session_id__"
        const val TAG = "ImpressionUrlBuilder"
    }

    class Builder(val url: String) {
        private var sessionProvider: BiSessionProvider? = null
        fun biSessionProvider(sessionProvider: BiSessionProvider?): Builder {
            this.sessionProvider = sessionProvider
            return this
        }

        fun build(): String {
            var finalUrl = url

            // Replace __session_id__ with the URL-encoded session id
            val biSessionId = sessionProvider?.getBiSessionId()
            if (!biSessionId.isNullOrEmpty()) {
                // If encoding fails, the placeholder is replaced by itself, so the URL keeps
                // __session_id__.
                val sessionId =
                    sessionProvider?.getBiSessionId()?.let {
                        try {
                            URLEncoder.encode(it, "utf-8")
                        } catch (e: UnsupportedEncodingException) {
                            BuzzLog.e(TAG, "Failed to encode url $it", e)
                            KEY_SESSION_ID
                        }
                    } ?: KEY_SESSION_ID
                // ignoreCase is true, so __SESSION_ID__ is also replaced. For example, the id "a
                // b" is inserted as "a+b".
                finalUrl = finalUrl.replace(KEY_SESSION_ID, sessionId, true)
            }
            return finalUrl
        }
    }
}
