package com.lorsatra.wplay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date

/**
 * SNS 계정 정보
 * @property serviceName SNS 계정의 서비스 문자열
 * @property displayName 사용자가 등록한 닉네임
 * @property userName 서비스에서 설정하는 ID
 * @property email 이메일 주소
 * @property profilePhoto 프로필 사진
 * @property token 토큰 정보
 * @property privateEmail 이메일이 공개 이메일인지 아닌지 여부
 */
@Parcelize
data class SnsProfile(
    val serviceName: String,
    val displayName: String,
    val userName: String?,
    val email: String?,
    val profilePhoto: String?,
    val token: Token,
    val privateEmail: Boolean = false
) : Parcelable {

    /**
     * SNS 계정의 토큰 정보
     * @property token access_token
     * @property refreshToken refresh_token
     * @property expiresAt 토큰 만료 시각
     * @property secret 토큰 시크릿
     * @property groupUserToken 그룹 사용자 토큰
     */
    @Parcelize
    data class Token(
        val token: String,
        val refreshToken: String? = null,
        val expiresAt: Date? = null,
        val secret: String? = null,
        val groupUserToken: String? = null
    ) : Parcelable {

        /**
         * <파라메터명,값> 쌍의 리스트 리턴
         */
        fun toPairList(): Array<Pair<String, String>> {
            // Order is fixed: token first, then optional refresh_token, expires_in, secret and
            // group_user_token. Empty or null optional values are left out, not sent as blanks.
            return ArrayList<Pair<String, String>>().apply {
                add("token" to token)
                if (!refreshToken.isNullOrEmpty()) {
                    add("refresh_token" to refreshToken)
                }
                expiresAt?.let {
                    val now = Date()
                    // Seconds left until expiry as of this call, not a stored value. A date 90,500
                    // ms ahead gives 90, and a past date gives a negative number.
                    val elapsed = ((it.time - now.time) / 1000).toInt()
                    add("expires_in" to elapsed.toString())
                }
                if (!secret.isNullOrEmpty()) {
                    add("secret" to secret)
                }
                if (!groupUserToken.isNullOrEmpty()) {
                    add("group_user_token" to groupUserToken)
                }
            }.toTypedArray()
        }
    }
}
