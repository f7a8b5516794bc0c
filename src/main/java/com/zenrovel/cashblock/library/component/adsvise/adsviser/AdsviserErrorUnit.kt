package com.zenrovel.cashblock.library.component.adsvise.adsviser

import com.igaworks.ssp.SSPErrorCode

enum class AdsviserErrorUnit(val code: Int, val message: String) {
    BLOCKED(1001, "blocked"),
    NOT_EXISTS_AD(1002, "no ad"),
    NOT_EXISTS_QUEUE(1003, "no loader left in the queue"),
    INVALID_HOUSE_AD(1004, "invalid house ad"),
    EXCEPTION_LOADER_IS_NULL(1005, "loader is null");

    companion object {
        fun of(errorUnit: AdsviserErrorUnit, networkUnit: AdsviserNetworkUnit): AdsviserError =
            AdsviserError(errorUnit.code, errorUnit.message, errorUnit == BLOCKED, networkUnit)

        fun of(error: SSPErrorCode?, networkUnit: AdsviserNetworkUnit): AdsviserError =
            if (error == null) {
                of(NOT_EXISTS_AD, networkUnit)
            } else {
                AdsviserError(error.errorCode, error.errorMessage, false, networkUnit)
            }
    }
}
