/*
 * Actions a rating screen controller handles: switching domain tab, submitting an item's rating,
 * opening an episode detail page, swipe refresh and loading the view.
 */
package app.rating.tracking;

import com.lorsatra.domain.share.entity.ContentType;
import com.lorsatra.domain.share.entity.Domain;

public interface RatingStatsController {
    void changeTab(Domain domain);
    void submitRate(String itemId, ContentType contentType, float rating);
    void toDetailPage(String episodeId, ContentType contentType);

    void onSwipeRefresh();

    void loadView();
}
