/*
 * Callbacks for loading a Domain's view, next/back/complete steps, swipe refresh, a rating prompt,
 * and submitting a wish toggle or rating for a content code and type.
 */
package app.detail.callback;

import com.lorsatra.domain.share.entity.ContentType;
import com.lorsatra.domain.share.entity.Domain;

public interface DetailActionCallbacks {
    void loadView(Domain domain);
    void onNext(Domain domain);
    void onBack(Domain domain);
    void onComplete(Domain domain);
    void onSwipeRefresh(Domain domain);

    void onShowRatingInducementDialog();

    void submitWish(String code, ContentType contentType, boolean removeWish);
    void submitRate(String code, ContentType contentType, float rate);
}
