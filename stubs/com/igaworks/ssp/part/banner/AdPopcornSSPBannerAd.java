// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// the banner view stays empty and its load reports a failure.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {}

    public void setAdSize(AdSize adSize) {}

    public void setRefreshTime(int seconds) {}

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    /** Reports the failure after the call returns, as the SDK answers asynchronously. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.OnBannerAdReceiveFailed(SSPErrorCode.noAdError());
        });
    }

    public boolean isDisplayed() {
        return false;
    }

    public void onResume() {}

    public void onPause() {}

    public void stopAd() {}
}
