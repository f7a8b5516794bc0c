// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): KakaoSdkError and ClientError. Every
// Kakao call here fails with a ClientError(NotSupported): Kakao login and sharing are not available.
package com.kakao.sdk.common.model

open class KakaoSdkError(message: String? = null) : RuntimeException(message) {
    /** Whether the error says the stored token is invalid (never, as no token is ever stored). */
    fun isInvalidTokenError(): Boolean = false
}

enum class ClientErrorCause { Cancelled, IllegalState, BadParameter, TokenNotFound, NotSupported, Unknown }

class ClientError(val reason: ClientErrorCause, val msg: String = reason.name) : KakaoSdkError(msg)

internal fun notSupported() = ClientError(ClientErrorCause.NotSupported, "The Kakao SDK is not part of this build")
