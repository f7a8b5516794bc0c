package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * Which server a behavior call goes to: the block service itself or the LINE news contents.
 */
enum class BlockNetworkHostType {
    BLOCK,
    LINE_NEWS
}
