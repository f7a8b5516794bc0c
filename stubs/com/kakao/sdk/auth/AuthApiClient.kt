// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): AuthApiClient, over the token that the
// last Kakao login issued (kept in memory for the process).
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class AuthApiClient private constructor() {
    /** The token of the last login; null before any. */
    internal var token: OAuthToken? = null

    fun hasToken(): Boolean = token != null

    companion object {
        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
