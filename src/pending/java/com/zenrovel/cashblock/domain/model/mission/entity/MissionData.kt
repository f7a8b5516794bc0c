/*
 * Holds one mission's details and state items, with participation time as a nullable Joda-Time
 * DateTime, and derives whether it can be participated in.
 */
package com.zenrovel.cashblock.domain.model.mission.entity

import org.joda.time.DateTime

data class MissionData(
    val actionId: String = "",
    val actionValue: String = "",
    val isComplete: Boolean = false,
    val participateDateTime: DateTime? = null,
    val popupImgUrl: String = "",
    val noticeId: String = "",
    val rewardMessage: String = "",
    val stateItems: List<MissionStateData> = arrayListOf(),
) {
    /**
     * Recomputed on each read: true once any state item has actionAvailable equal to true and
     * isDone() equal to false; an empty stateItems list gives false.
     */
    val participatable: Boolean
        get() = this.stateItems.any { (it.actionAvailable == true && it.isDone() == false) }
}
