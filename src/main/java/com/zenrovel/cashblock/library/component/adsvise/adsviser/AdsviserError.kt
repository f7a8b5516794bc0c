package com.zenrovel.cashblock.library.component.adsvise.adsviser

data class AdsviserError(
    val errorCode: Int,
    val errorMessage: String,
    val isBlocked: Boolean,
    val adsviserNetworkUnit: AdsviserNetworkUnit,
)
