/*
 * Forwards onboarding list requests to ContentRatingApi, passing page and size unchanged and
 * returning each response as received. The video and webtoon lists share
 * ContentRatingListResponse, while the webtoon wish list uses WebtoonWishListResponse.
 */
package app.remote.source

import action.ContentRatingApi
import com.lorsatra.remote.model.onborading.ContentRatingListResponse
import com.lorsatra.remote.model.onborading.WebtoonWishListResponse

class UserActionContentRemoteDataSourceImpl(private val userActionContentListService: ContentRatingApi) :
    OnboardingRemoteApi {

    override suspend fun getVideoList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getVideoList(page, size)
    }

    override suspend fun getWebtoonList(page: Int, size: Int): ContentRatingListResponse {
        return userActionContentListService.getWebtoonList(page, size)
    }

    override suspend fun getWebtoonWishList(page: Int, size: Int): WebtoonWishListResponse {
        return userActionContentListService.getWebtoonWishList(page, size)
    }

}
