// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): OAuthToken, the tokens of a Kakao login.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date,
    val scopes: List<String>? = null,
    val idToken: String? = null,
)
