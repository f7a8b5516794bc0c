// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): KakaoSdkError and ClientError, the
// SDK's failures (KakaoTalk login and sharing fail with NotSupported: KakaoTalk is not installed here).
package com.kakao.sdk.common.model

open class KakaoSdkError(message: String? = null) : RuntimeException(message) {
    /** Whether the error says the stored token is invalid (never: the stand-in's tokens do not expire). */
    fun isInvalidTokenError(): Boolean = false
}

enum class ClientErrorCause { Cancelled, IllegalState, BadParameter, TokenNotFound, NotSupported, Unknown }

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

internal fun notSupported() = ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not installed")
