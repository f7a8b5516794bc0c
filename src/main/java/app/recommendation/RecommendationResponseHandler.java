/*
 * Handles a recommendation list response by posting its content items to the recommendations
 * service, up to a cap.
 */
package app.recommendation;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.remote.tv.home.TvHomeRecommendationListData;
import com.lorsatra.wplay.service.UpdateRecommendationsService;

import java.util.Iterator;
import java.util.List;

import app.remote.api.ApiEndpoint;
import app.network2.ResponseCallback;

public final class RecommendationResponseHandler implements ResponseCallback {
    public final UpdateRecommendationsService service;
    public final int maxCount;

    public RecommendationResponseHandler(final UpdateRecommendationsService service, final int maxCount) {
        this.service = service;
        this.maxCount = maxCount;
    }

    @Override
    public final void onSuccess(final ApiEndpoint endpoint, final BaseResponse response) {
        int count = 0;
        // The response must be a TvHomeRecommendationListData, or this cast throws.
        final List<JumboTronItemResponse> contents = ((TvHomeRecommendationListData) response).getContents();
        if (contents == null || contents.isEmpty()) {
            return;
        }

        // Stops once maxCount content items have been posted.
        for (JumboTronItemResponse content : contents) {
            // Only CONTENT items are posted and counted; other types are skipped without using up
            // the cap.
            if (content.getType() == JumboTronItemResponse.ResponseType.CONTENT) {
                count++;
                final Content data = (Content) content.getData();
                service.notifyRecommendation(data, data.getHanmadi());
            }
            // The cap is checked after every item. With maxCount 2 and items content, other,
            // content, both content items are posted and the loop ends on the second. With a cap
            // of zero or less, the loop ends after the first item.
            if (count >= maxCount) {
                return;
            }
        }
    }
}
