package com.zenrovel.cashblock.domain.model.publisher.entity

/**
 * Publisher keys handed out by app/initialize; code -1 means the answer carried none.
 */
data class PublisherData(
    val code: Int = -1,
    val appID: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0
)
