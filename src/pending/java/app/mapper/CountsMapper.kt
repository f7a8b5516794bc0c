package app.mapper

import app.rating5.UnratedContentCount
import app.rating5.UserActionCounts
import com.lorsatra.remote.model.ActionsCountsResponse
import com.lorsatra.remote.model.UnratedContentCountsResponse

/**
 * A missing video or webtoon block counts as zero for each of its three totals.
 */
fun ActionsCountsResponse.toDto(): UserActionCounts {
    return UserActionCounts(
        videoRatings = video?.ratingsCount ?: 0,
        videoWishes = video?.wishesCount ?: 0,
        videoMehs = video?.mehsCount ?: 0,
        comicRatings = webtoon?.ratingsCount ?: 0,
        comicWishes = webtoon?.wishesCount ?: 0,
        comicMehs = webtoon?.mehsCount ?: 0
    )
}

/**
 * Unlike the action counts, result has no null fallback here; the three totals are copied as
 * given, not recomputed from each other.
 */
fun UnratedContentCountsResponse.toDto(): UnratedContentCount {
    return UnratedContentCount(
        videoTotal = this.result.videoCount,
        comicTotal = this.result.webtoonCount,
        total = this.result.totalCount,
    )
}
