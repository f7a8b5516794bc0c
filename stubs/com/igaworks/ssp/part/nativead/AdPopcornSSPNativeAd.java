// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// the native ad view keeps the children its layout gives it and its load reports a failure.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {
    private INativeAdEventCallbackListener listener;

    /** The layouts' native ad containers inflate this view. */
    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {}

    public void setPlacementAppKey(String appKey) {}

    public void setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder binder) {}

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    /** Reports the failure after the call returns, as the SDK answers asynchronously. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(SSPErrorCode.noAdError());
        });
    }

    public void destroy() {
        listener = null;
    }
}
