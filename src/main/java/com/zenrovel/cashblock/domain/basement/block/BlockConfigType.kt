package com.zenrovel.cashblock.domain.basement.block

/**
 * Manifest meta-data keys the host app sets for the block SDK.
 */
enum class BlockConfigType(val value: String) {
    APP_ID("cashblock_app_id"),
    APP_SECRET("cashblock_app_secret"),
    CONFIG_LOG("cashblock_config_log"),
    CONFIG_HOST_TYPE("cashblock_config_host_type"),
    CONFIG_MARKET_TYPE("cashblock_config_market_type")
}
