/*
 * Suspending onboarding requests: video and webtoon lists are fetched by page and page size as
 * content rating lists, and the webtoon wish list by a limit and page size.
 */
package app.remote.source;

import com.lorsatra.remote.model.onborading.ContentRatingListResponse;
import com.lorsatra.remote.model.onborading.WebtoonWishListResponse;

import kotlin.coroutines.Continuation;

public interface OnboardingRemoteApi {
    Object getVideoList(int page, int perPage, Continuation<? super ContentRatingListResponse> continuation);

    Object getWebtoonList(int page, int perPage, Continuation<? super ContentRatingListResponse> continuation);

    Object getWebtoonWishList(int limit, int perPage, Continuation<? super WebtoonWishListResponse> continuation);
}
