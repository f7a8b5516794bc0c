/*
 * Maps a raw state string to a scratch lottery state; only an exact lowercase "done" gives DONE,
 * and anything else gives IDLE.
 */
@file:JvmName("ScratchLotteryComponentKt")

package com.zenvitec.booster.internal.feature.component

internal fun String.toScratchLotteryState(): ScratchLotteryComponent.State {
    return when(this) {
        "idle" -> ScratchLotteryComponent.State.IDLE
        "done" -> ScratchLotteryComponent.State.DONE
        else -> ScratchLotteryComponent.State.IDLE
    }
}
