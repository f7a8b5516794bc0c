/*
 * Builds the header map for each request from the session tokens plus any request header type
 * whose value is set.
 */
package com.lorsatra.wplay.helpers

import app.drawable.HeaderProvider
import app.network2.RequestHeader
import session.SessionManager

class SessionHeaderProvider(val sessionManager: SessionManager) : HeaderProvider {

    // 세션 토큰과 값이 있는 요청 헤더를 합쳐서 돌려준다.
    override fun getHeader(): Map<String, String> {
        val headers = HashMap<String, String>()
        val sessionTokens = sessionManager.getSessionTokens()
        if (sessionTokens.isNotEmpty()) {
            headers.putAll(sessionTokens)
        }
        // Entries are written after the tokens, so a header type whose key matches a token
        // replaces it; types with null values are skipped.
        RequestHeader.HeaderType.entries.forEach { headerType ->
            RequestHeader[headerType].value?.let { headerValue ->
                headers[headerType.key] = headerValue
            }
        }
        return headers
    }
}
