// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): User and AccessTokenInfo, what the user
// API answers.
package com.kakao.sdk.user.model

data class User(
    val id: Long? = null,
    val groupUserToken: String? = null,
    val kakaoAccount: Account? = null,
)

data class Account(
    val profile: Profile? = null,
    val email: String? = null,
    val legalName: String? = null,
)

data class Profile(
    val nickname: String? = null,
    val profileImageUrl: String? = null,
    val thumbnailImageUrl: String? = null,
)

data class AccessTokenInfo(
    val id: Long? = null,
    val expiresIn: Long,
    val appId: Int,
)
