/*
 * Listens for a Lottie result and then ignores the result value, telling the stored view to show
 * the stored resource id.
 */
package app.elrerex;

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ImageOrLottieView;
import com.airbnb.lottie.LottieListener;

public final class LottieResultCallback implements LottieListener {
    public final ImageOrLottieView view;
    public final int resourceId;

    public LottieResultCallback(ImageOrLottieView view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    @Override
    public final void onResult(Object obj) {
        ImageOrLottieView._access$setResource(this.view, this.resourceId);
    }
}
