/*
 * Handles the result of a credential save for a SmartLockHelper. Success is logged at debug level.
 * A failure that carries a resolution is started on the helper's activity under request code 126.
 * A failure without one is only logged. Unlike the request callback, this one leaves the helper's
 * pending result untouched.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.network3.Logger2;

import java.lang.ref.Reference;

public final class CredentialSaveCallback implements ResultCallback {
    public final SmartLockHelper owner;

    public CredentialSaveCallback(SmartLockHelper owner) {
        this.owner = owner;
    }


    @Override
    public final void onResult(Result result) {
        Status res = (Status)result;
        SmartLockHelper helper = owner;
        // getClass makes a null owner fail here, before the status is read.
        helper.getClass();

        Status status = res.getStatus();
        if (status.isSuccess()) {
            Logger2.d("SAVE: OK");

        } else {

            // Only a status that offers a resolution can open the system UI; the rest end in a log
            // line.
            if (status.hasResolution()) {
                try {
                    // The resolution is started only when the activity reference is
                    // present and not yet cleared.
                    Activity activity = null;
                    Reference activityRef = helper.activityRef;
                    if (activityRef != null) {
                        activity = (Activity)activityRef.get();
                    }
                    if (activity != null) {
                        // 126 is returned to the activity's result handler, which keeps it apart
                        // from the request flow's 125.
                        status.startResolutionForResult(activity, 126);
                    } else {
                        Logger2.e("STATUS: No activity to start resolution.");
                    }
                } catch (IntentSender.SendIntentException e) {
                    Logger2.e("STATUS: Failed to send resolution.");
                }

            } else {
                Logger2.e("request has no resolution");
            }
        }
    }
}
