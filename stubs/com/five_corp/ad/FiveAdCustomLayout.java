// Stand-in for the FIVE ad SDK (com.five_corp.ad, not served here): FiveAdCustomLayout, the view of a custom
// layout ad. It stays empty: loadAdAsync reports ErrorCode.NO_AD to the listener after it returns.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private FiveAdListener listener;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.ERROR;
            if (listener != null) listener.onFiveAdError(this, FiveAdListener.ErrorCode.NO_AD);
        });
    }

    @Override
    public FiveAdState getState() {
        return state;
    }
}
