// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): AuthApiClient. No token is ever stored.
package com.kakao.sdk.auth

class AuthApiClient private constructor() {
    fun hasToken(): Boolean = false

    companion object {
        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
