/*
 * Value holder for one ranking entry; every field has a default, so it builds without arguments
 * and the creation time starts null.
 */
package com.zenrovel.cashblock.domain.model.roulette.entity

import org.joda.time.DateTime

data class RankingMessageData(
    val nickname: String = "",
    val rewardText: String = "",
    val createDateTime: DateTime? = null
)
