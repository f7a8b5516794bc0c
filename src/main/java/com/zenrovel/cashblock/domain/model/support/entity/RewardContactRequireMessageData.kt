/*
 * A plain class rather than a data class, so two instances holding the same message are still
 * unequal.
 */
package com.zenrovel.cashblock.domain.model.support.entity

class RewardContactRequireMessageData(
    val requireMessage: String = ""
)
