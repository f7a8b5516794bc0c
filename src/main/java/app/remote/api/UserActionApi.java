/*
 * Suspending endpoints for one user's actions on content. They cover wish state and the full
 * action record for an id, aggregate counts, paged rated, unrated and wished lists, and tutorial
 * completion and reset. They also include set and cancel pairs for a wish, a rating and a meh on
 * one content id. Every method returns Object and takes a Continuation, so each call either
 * returns its result at once or suspends and resumes through that continuation. In
 * UserActionServiceFactory an import of action.UserActionApi shadows this interface.
 */
package app.remote.api;

import com.lorsatra.domain.share.entity.Domain;
import com.lorsatra.remote.action.UserActionResponse;
import com.lorsatra.remote.model.ActionsCountsResponse;
import com.lorsatra.remote.model.UnratedContentCountsResponse;
import com.lorsatra.remote.model.onborading.ContentRatingListResponse;
import com.lorsatra.remote.model.onborading.TutorialCompleteResponse;
import com.lorsatra.remote.model.onborading.WebtoonWishListResponse;
import com.lorsatra.remote.model.onborading.content.MehResponse;
import com.lorsatra.remote.model.onborading.content.RatingResponse;
import com.lorsatra.remote.model.onborading.content.WishResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserActionApi {

    /**
     * Answers only a Boolean for the id; getUserAction returns the full UserActionResponse for the
     * same kind of id.
     */
    Object isWished(String wishId, Continuation<? super Boolean> continuation);

    Object getUserAction(String wishId,
                         Continuation<? super UserActionResponse> continuation);


    Object getUserActionsCounts(Continuation<? super ActionsCountsResponse> continuation);

    Object getUnratedContentsCount(Continuation<? super UnratedContentCountsResponse> continuation);

    /**
     * The four rating-list calls take the same page and size pair and resume with the same
     * ContentRatingListResponse type. They differ only in domain and in whether rated or unrated
     * content is requested.
     */
    Object getVideoRatingList(int page, int size,
                              Continuation<? super ContentRatingListResponse> continuation);

    Object getVideoUnratedList(int page, int size,
                               Continuation<? super ContentRatingListResponse> continuation);

    Object getWebtoonRatingList(int page, int size,
                                Continuation<? super ContentRatingListResponse> continuation);

    Object getWebtoonUnratedList(int page, int size,
                                 Continuation<? super ContentRatingListResponse> continuation);

    /**
     * Wished webtoons come back as their own WebtoonWishListResponse rather than the shared rating
     * list type.
     */
    Object getWebtoonWishList(int page, int size,
                              Continuation<? super WebtoonWishListResponse> continuation);

    Object completeTutorial(Domain domain,
                            Continuation<? super TutorialCompleteResponse> continuation);

    /**
     * Resumes with Unit, so the caller learns only whether the reset completed or failed.
     */
    Object resetTutorial(Continuation<? super Unit> continuation);

    Object wish(String contentId,
                Continuation<? super WishResponse> continuation);

    Object cancelWish(String contentId,
                      Continuation<? super WishResponse> continuation);

    /**
     * Besides the score, rate sends whether notifications are allowed and an integer rate source
     * in the same call. cancelRate takes only the content id.
     */
    Object rate(String contentId,
                float rating,
                boolean allowNotify,
                int rateSource,
                Continuation<? super RatingResponse> continuation);

    Object cancelRate(String contentId,
                      Continuation<? super RatingResponse> continuation);

    Object meh(String contentId,
               Continuation<? super MehResponse> continuation);

    Object cancelMeh(String contentId,
                     Continuation<? super MehResponse> continuation);
}
