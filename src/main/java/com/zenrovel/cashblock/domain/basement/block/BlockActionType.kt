package com.zenrovel.cashblock.domain.basement.block

/**
 * Session events the block SDK broadcasts to its screens; actionName is the broadcast action.
 */
enum class BlockActionType(val actionCode: Int, val actionName: String) {
    UNAUTHORIZED(1, "com.zenrovel.cashblock.action.UNAUTHORIZED"),
    FORBIDDEN(2, "com.zenrovel.cashblock.action.FORBIDDEN"),
    INSPECTION(3, "com.zenrovel.cashblock.action.INSPECTION"),
    SERVICE_CLOSED(4, "com.zenrovel.cashblock.action.SERVICE_CLOSED")
}
