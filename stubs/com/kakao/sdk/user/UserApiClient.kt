// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): UserApiClient. Kakao login is not
// available: KakaoTalk login is reported unavailable, and every login or user call answers with an
// error and no result.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.notSupported
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    fun me(secureReSource: Boolean = true, callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        callback(null, notSupported())
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
