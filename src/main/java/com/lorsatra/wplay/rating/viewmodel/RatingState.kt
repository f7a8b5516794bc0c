/*
 * Holds the rating screen's current RatingViewModel.State together with the state just before the
 * last update, so a renderer can react only to what changed. Each update returns a new RatingState
 * and moves the old state into prevState.
 */
package com.lorsatra.wplay.rating.viewmodel

import com.lorsatra.domain.share.entity.Domain
import app.rating5.UnratedContentCount

data class RatingState(
    val prevState: RatingViewModel.State?,
    val state: RatingViewModel.State,
) {
    val domains = state.domains
    // A missing previous state counts as a changed domain list
    val isDomainListChanged = prevState?.domains != state.domains
    val currentDomain = state.currentDomain
    /**
     * Also true when prevState is null, as in DEFAULT.
     */
    val isCurrentDomainChanged = prevState?.currentDomain != state.currentDomain
    /**
     * The when has no else branch, so it is exhaustive over Domain and selects the count for
     * whichever domain is current.
     */
    val count = when (currentDomain) {
        Domain.VIDEO -> state.videoRatingCount
        Domain.WEBTOON -> state.webtoonRatingCount
    }
    val unratedContentCount = state.unratedContentCount
    val isVideoAllRated = state.isVideoAllRated
    val isWebtoonAllRated = state.isWebtoonAllRated

    companion object {
        val DEFAULT = RatingState(null, RatingViewModel.State.DEFAULT)
    }

    /**
     * Like updateDomain, updateDomains and updateUnratedContentCount, this always shifts
     * prevState, even when the new values equal the old ones.
     */
    fun updateCounts(videoRatingCount: Int, webtoonRatingCount: Int) = copy(
        prevState = state,
        state = state.copy(
            videoRatingCount = videoRatingCount,
            webtoonRatingCount = webtoonRatingCount,
        )
    )

    fun updateDomain(currentDomain: Domain) = copy(
        prevState = state,
        state = state.copy(currentDomain = currentDomain)
    )

    fun updateDomains(domains: List<Domain>) = copy(
        prevState = state,
        state = state.copy(domains = domains)
    )

    fun updateUnratedContentCount(unratedCount: UnratedContentCount) = copy(
        prevState = state,
        state = state.copy(unratedContentCount = unratedCount),
    )

    /**
     * Returns this unchanged when the flag already matches, so prevState stays as it was and the
     * change flags from the previous update still hold.
     */
    fun updateVideoAllRated(isAllRated: Boolean): RatingState {
        return if (state.isVideoAllRated == isAllRated) this else {
            copy(prevState = state, state = state.copy(isVideoAllRated = isAllRated))
        }
    }

    fun updateWebtoonAllRated(isAllRated: Boolean): RatingState {
        return if (state.isWebtoonAllRated == isAllRated) this else {
            copy(prevState = state, state = state.copy(isWebtoonAllRated = isAllRated))
        }
    }
}
