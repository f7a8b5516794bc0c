/*
 * Tracks tutorial progress as the current TutorialViewModel.State plus the state from just before
 * the latest change. Each update copies the current state into prevState before applying its
 * change, so derived fields compare against the step before. The flag updates return the same
 * instance when the value is unchanged, which leaves prevState as it was.
 */
package com.lorsatra.wplay.onboarding.viewmodel

import com.lorsatra.domain.share.entity.Domain

data class TutorialState(
    private val prevState: TutorialViewModel.State?,
    private val state: TutorialViewModel.State,
) {
    /**
     * On DEFAULT this is true because prevState is null. Going from VIDEO with
     * updateDomain(WEBTOON) makes it true, and a following updateCounts makes it false again.
     */
    val isDomainChanged = prevState?.currentDomain != state.currentDomain
    val currentDomain = state.currentDomain
    val count = when (currentDomain) {
        Domain.VIDEO -> state.videoRatingCount
        Domain.WEBTOON -> state.webtoonWishCount
    }
    val isVideoAllRated = state.isVideoAllRated
    val isWebtoonAllWished = state.isWebtoonAllWished

    // Video domain needs at least 10 ratings
    val shouldMoreRatingCount = count < 10 && currentDomain == Domain.VIDEO
    fun updateCounts(videoRatingCount: Int, webtoonWishCount: Int) = copy(
        prevState = state,
        state = state.copy(
            videoRatingCount = videoRatingCount,
            webtoonWishCount = webtoonWishCount
        ),
    )

    fun updateDomain(currentDomain: Domain) = copy(prevState = state, state = state.copy(currentDomain = currentDomain))
    fun updateVideoAllRated(isAllRated: Boolean): TutorialState {
        return if (state.isVideoAllRated != isAllRated) copy(
            prevState = state,
            state = state.copy(isVideoAllRated = isAllRated)
        ) else this
    }

    fun updateWebtoonAllWished(isAllWished: Boolean): TutorialState {
        return if (state.isWebtoonAllWished != isAllWished) copy(
            prevState = state,
            state = state.copy(isWebtoonAllWished = isAllWished)
        ) else this
    }

    companion object {
        val DEFAULT = TutorialState(null, TutorialViewModel.State.DEFAULT)
    }
}
