package com.zenvitec

import io.reactivex.functions.Function

/**
 * onErrorReturn values of the pop's Rx chains, chosen by case: case 13 answers a failed base
 * reward lookup with no reward (0).
 */
class ErrorReturnFunction(private val caseIndex: Int) : Function<Throwable, Int> {
    override fun apply(t: Throwable): Int {
        return when (caseIndex) {
            13 -> 0
            else -> 0
        }
    }
}
