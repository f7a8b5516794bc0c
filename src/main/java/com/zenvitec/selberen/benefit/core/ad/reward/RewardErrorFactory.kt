package com.zenvitec.selberen.benefit.core.ad.reward

/**
 * Turns a failed reward request into the RewardError its listeners receive, keeping the failure
 * as the cause.
 */
class RewardErrorFactory {
    fun create(throwable: Throwable): RewardError {
        if (throwable is RewardError) return throwable
        return RewardError().apply { initCause(throwable) }
    }
}
