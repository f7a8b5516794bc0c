/*
 * Forwards user actions on content (wish, rating, meh and tutorial state) and the user's paged
 * wish, rated and unrated lists to two remote APIs. The content-list API serves the paged lists,
 * and the action API serves everything else. Nearly every method passes its arguments through
 * unchanged. Only rate reshapes its input: a zero rating goes to a cancel call, and a page size
 * below 1 is dropped.
 */
package app.remote.source

import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.model.ActionsCountsResponse
import com.lorsatra.remote.model.UnratedContentCountsResponse
import com.lorsatra.remote.model.onborading.ContentRatingListResponse
import com.lorsatra.remote.model.onborading.TutorialCompleteResponse
import com.lorsatra.remote.model.onborading.WebtoonWishListResponse
import com.lorsatra.remote.model.onborading.content.MehResponse
import com.lorsatra.remote.model.onborading.content.RatingResponse
import com.lorsatra.remote.model.onborading.content.WishResponse
import app.remote.api.UserActionApi as UserActionRemoteDataSource
import action.ContentRatingApi as UserActionContentListService
import action.UserActionApi as UserActionService

/**
 * Holds no state of its own; each call goes straight to one of the two injected APIs.
 */
internal class UserActionRemoteDataSourceImpl(
    private val userActionService: UserActionService,
    private val userActionContentListService: UserActionContentListService,
) : UserActionRemoteDataSource {
    override suspend fun getUserAction(contentCode: String): UserActionResponse {
        return userActionService.getUserAction(contentCode)
    }

    /**
     * Makes a full getUserAction request and keeps only its isWished flag, passing contentId as
     * the content code.
     */
    override suspend fun isWished(contentId: String): Boolean {
        return getUserAction(contentId).isWished
    }

    override suspend fun getUserActionsCounts(): ActionsCountsResponse {
        return userActionService.getUserActionsCounts()
    }

    override suspend fun getUnratedContentsCount(): UnratedContentCountsResponse {
        return userActionService.getUnratedContentsCount()
    }

    override suspend fun getWebtoonWishList(page: Int, size: Int): WebtoonWishListResponse {
        return userActionContentListService.getWebtoonWishList(page, size)
    }

    /**
     * Rated and unrated lists share one endpoint per content type and are told apart only by the
     * isUnrated flag.
     */
    override suspend fun getWebtoonRatingList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getWebtoonList(page, size, isUnrated = false)
    }

    override suspend fun getWebtoonUnratedList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getWebtoonList(page, size, isUnrated = true)
    }

    override suspend fun getVideoRatingList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getVideoList(page, size, isUnrated = false)
    }

    override suspend fun getVideoUnratedList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getVideoList(page, size, isUnrated = true)
    }

    override suspend fun rate(code: String, rating: Float, needsContents: Boolean, size: Int): RatingResponse {
        // A rating of exactly 0f is treated as removing the rating, so cancelRate is called and
        // needsContents and size are ignored.
        if (rating == 0f) return cancelRate(code)
        // A size below 1, such as 0, is passed on as null rather than as a number, while a size of
        // 20 is passed as 20.
        val pageSize = if (size < 1) null else size
        return userActionService.rate(code, rating, needsContents, pageSize)
    }

    override suspend fun cancelRate(code: String): RatingResponse {
        return userActionService.cancelRate(code)
    }

    override suspend fun wish(code: String): WishResponse {
        return userActionService.wish(code)
    }

    override suspend fun cancelWish(code: String): WishResponse {
        return userActionService.cancelWish(code)
    }

    override suspend fun meh(code: String): MehResponse {
        return userActionService.meh(code)
    }

    override suspend fun cancelMeh(code: String): MehResponse {
        return userActionService.cancelMeh(code)
    }

    override suspend fun resetTutorial() {
        userActionService.resetTutorial()
    }

    override suspend fun completeTutorial(domain: Domain): TutorialCompleteResponse {
        // The service receives the domain's paramName value rather than the Domain object itself.
        return userActionService.completeTutorial(domain.paramName)
    }
}
