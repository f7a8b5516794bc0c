package com.zenvitec.selberen.benefit.feed.solrator.profile

import com.zenvitec.selberen.benefit.core.models.UserProfile

/**
 * Decides when the feed shows the banner asking the user to complete the profile (birth year and
 * gender): once the user has interacted with an ad, while the profile lacks them, and not again
 * within [CLOSE_INTERVAL_MILLIS] of the user closing it. The close time is kept for the process.
 */
class SolraTorProfileBannerUseCase {
    private var userInteractedWithAd = false

    fun setUserInteractedWithAd() {
        userInteractedWithAd = true
    }

    fun setProfileBannerClosedTimestamp(timestamp: Long) {
        profileBannerClosedTimestamp = timestamp
    }

    fun canShowProfileBanner(userProfile: UserProfile): Boolean {
        val profileIncomplete = userProfile.birthYear == 0 || userProfile.gender == null
        val closedRecently = System.currentTimeMillis() - profileBannerClosedTimestamp < CLOSE_INTERVAL_MILLIS
        return userInteractedWithAd && profileIncomplete && !closedRecently
    }

    companion object {
        /** A closed banner stays away for a day. */
        const val CLOSE_INTERVAL_MILLIS = 24L * 60 * 60 * 1000

        private var profileBannerClosedTimestamp = 0L
    }
}
