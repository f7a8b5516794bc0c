package com.zenvitec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;

/**
 * Registered for ACTION_SCREEN_OFF while the pop content screen lives; the screen closes when the
 * display turns off.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final PopContentActivity activity;

    public ScreenOffReceiver(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            activity.finish();
        }
    }
}
