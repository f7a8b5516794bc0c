/*
 * Describes the app credentials, user, token and session type a block session needs.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.content.Context

interface IBlockConfig {
    val blockContext: Context?
    val appId: String
    val appSecret: String
    val sdkUserId: String
    val accessToken: String
    val metaData: String

    val blockSessionType: BlockSessionType

    fun clearBlockSession(callback: () -> Unit)

    /**
     * Requires both appId and appSecret non-empty; the access token is not checked here.
     */
    fun isValid(): Boolean = appId.isNotEmpty() && appSecret.isNotEmpty()

    val hasAccessToken: Boolean
        get() = accessToken.isNotEmpty()
}
