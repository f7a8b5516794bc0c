/*
 * Converts two remote count responses into app count objects, each extension building its object
 * in one step with no shared state.
 */
package app.mapper

import app.rating5.UnratedContentCount
import app.rating5.UserActionCounts
import com.lorsatra.remote.model.ActionsCountsResponse
import com.lorsatra.remote.model.UnratedContentCountsResponse

/**
 * A missing video or webtoon section yields zero for all three of its counts, so a response with
 * only webtoon data gives video counts of 0.
 */
fun ActionsCountsResponse.toDto(): UserActionCounts {
    return UserActionCounts(
        videoRatingCount = video?.ratingsCount ?: 0,
        videoWishCount = video?.wishesCount ?: 0,
        videoMehCount = video?.mehsCount ?: 0,
        webtoonRatingCount = webtoon?.ratingsCount ?: 0,
        webtoonWishCount = webtoon?.wishesCount ?: 0,
        webtoonMehCount = webtoon?.mehsCount ?: 0
    )
}

/**
 * The three values are copied from result as they are, with no fallback applied here.
 */
fun UnratedContentCountsResponse.toDto(): UnratedContentCount {
    return UnratedContentCount(
        videoCount = this.result.videoCount,
        webtoonCount = this.result.webtoonCount,
        totalCount = this.result.totalCount,
    )
}
