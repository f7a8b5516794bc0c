// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): UserApiClient. KakaoTalk is not installed
// here, so its login is reported unavailable and the Kakao account (web) login is used: it signs in the
// account on this machine that signin.SignInAccount names, and is cancelled when none is named. me()
// answers that account's Kakao user while a token is held.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.notSupported
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User
import java.util.Date
import signin.SignInAccount

class UserApiClient private constructor() {
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val email = SignInAccount.email()
        if (email == null) {
            callback(null, ClientError(ClientErrorCause.Cancelled, "The Kakao account login was cancelled"))
            return
        }
        val now = System.currentTimeMillis()
        val token = OAuthToken(
            accessToken = SignInAccount.accessToken("kakao", email),
            accessTokenExpiresAt = Date(now + 12 * 3600 * 1000L),
            refreshToken = SignInAccount.accessToken("kakao-refresh", email),
            refreshTokenExpiresAt = Date(now + 60 * 24 * 3600 * 1000L),
        )
        AuthApiClient.instance.token = token
        callback(token, null)
    }

    fun me(secureReSource: Boolean = true, callback: (user: User?, error: Throwable?) -> Unit) {
        val token = AuthApiClient.instance.token
        val email = token?.accessToken?.substringAfter("kakao-token:")
        if (email == null) {
            callback(null, ClientError(ClientErrorCause.TokenNotFound, "No Kakao token is held"))
            return
        }
        val account = Account(profile = Profile(nickname = SignInAccount.displayName(email)), email = email)
        callback(User(id = email.hashCode().toLong(), kakaoAccount = account), null)
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
