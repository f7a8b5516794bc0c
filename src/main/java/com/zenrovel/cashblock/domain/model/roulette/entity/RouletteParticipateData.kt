/*
 * Result of one roulette participation, where the reward grade decides both derived flags.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

data class RouletteParticipateData(
    val participateID: String = "",
    val rewardId: String = "",
    val rewardGrade: Int = 0,
    val rewardText: String = ""
) {

    /**
     * Both getters test for grade 1 alone, so a win and a board display always coincide; the
     * default grade 0 gives false for both.
     */
    val isWin: Boolean get() = this.rewardGrade == 1
    val isDisplayBoard: Boolean get() = this.rewardGrade == 1
}
