/*
 * Abstract base whose subclasses supply credentials, a token, a session type, metadata and four
 * callbacks. It checks that the key pair is present and builds an access-token string for a given
 * token type.
 */
package com.zenrovel.cashblock.domain.model.basement.entity

import android.util.Base64
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import java.nio.charset.Charset

abstract class BlockDataBehaviorVerifier {

    abstract val metaData: String
    abstract val token: String
    abstract val sessionType: BlockSessionType
    abstract val appId: String
    abstract val appSecret: String

    abstract fun actionInspection()

    abstract fun actionUnauthorized()

    abstract fun actionForbidden()

    abstract fun actionServiceClosed()


    /**
     * True only when both appId and appSecret are non-empty; createAccessToken does not check this
     * itself.
     */
    fun isKeyValid(): Boolean {
        return appId.isNotEmpty() && appSecret.isNotEmpty()
    }

    fun createAccessToken(blockNetworkTokenType: BlockNetworkTokenType): String {
        return when (blockNetworkTokenType) {
            // Uses a lowercase "bearer" prefix before the raw token.
            BlockNetworkTokenType.BLOCK_BEARER -> "bearer ${token}"
            BlockNetworkTokenType.BLOCK_BASIC -> {
                // Encodes UTF-8 "appId:appSecret" in Base64 without line breaks, so id "a" and
                // secret "b" give "Basic YTpi".
                val base64EncodedCredentials = Base64.encodeToString(
                    "${appId}:${appSecret}".toByteArray(Charset.forName("UTF-8")),
                    Base64.NO_WRAP
                )
                "Basic %s".format(base64EncodedCredentials)
            }
            // These two types produce an empty string.
            BlockNetworkTokenType.LINE_NEWS_BASIC -> ""
            BlockNetworkTokenType.UNDEFINE -> ""
        }
    }
}
