/*
 * Carries the settings and texts for showing one reward box, and builds an empty default through
 * the companion factory when no real values are at hand.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

/**
 * Because this is a data class, copy() is shallow, so copies share the same mutable boxImages list
 * and changes through one copy show in the others.
 */
data class RewardBoxViewData(
    val boxId: String,
    val boxName: String,
    val startTitle: String,
    val startMessage: String,
    val touchTitle: String,
    val touchMessage: String,
    val touchCount: Int,
    val remainCount: Int,
    val isActive: Boolean,
    val isWelcome: Boolean,
    val period: Int,
    val limitCount: Int,
    val rewardButtonText: String,
    val adSetBottomBanner: RewardBoxAdSetBottomBanner,
    val adSetOpen: RewardBoxAdSetOpen,
    val adSetClose: RewardBoxAdSetClose,
    val adSetPopup: RewardBoxAdSetPopup,
    val boxImages: MutableList<RewardBoxImageData>,
) {
    companion object {
        /**
         * Each call builds new ad-set objects and a new empty image list, so separate defaults
         * never share state; only touchCount starts non-zero, at 10.
         */
        fun of(): RewardBoxViewData = RewardBoxViewData(
            boxId = "",
            boxName = "",
            startTitle = "",
            startMessage = "",
            touchTitle = "",
            touchMessage = "",
            touchCount = 10,
            remainCount = 0,
            isActive = false,
            isWelcome = false,
            period = 0,
            limitCount = 0,
            rewardButtonText = "",
            adSetBottomBanner = RewardBoxAdSetBottomBanner(),
            adSetOpen = RewardBoxAdSetOpen(),
            adSetClose = RewardBoxAdSetClose(),
            adSetPopup = RewardBoxAdSetPopup(),
            boxImages = mutableListOf()
        )
    }
}
