/*
 * Handles the result of a credential request made for a SmartLockHelper. On success the returned
 * credential and the original id and secret go to the helper's dialog. Status code 6 starts the
 * status resolution on the helper's activity. Other failures are only logged. Every path ends by
 * clearing the helper's pending result.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.network3.Logger2;

import java.lang.ref.Reference;

public final class CredentialRequestCallback implements ResultCallback {
    public final SmartLockHelper owner;
    public final String credentialId;
    public final String credentialSecret;

    public CredentialRequestCallback(SmartLockHelper owner, String credentialId, String credentialSecret) {
        this.owner = owner;
        this.credentialId = credentialId;
        this.credentialSecret = credentialSecret;
    }


    @Override
    public final void onResult(Result result) {
        CredentialRequestResult credentialResult = (CredentialRequestResult)result;
        SmartLockHelper helper = owner;
        // getClass throws at once if owner is null, so no branch runs against a missing helper.
        helper.getClass();
        if (credentialResult.getStatus().isSuccess()) {
            helper.showCredentialDialog(credentialResult.getCredential(), credentialId, credentialSecret);
        } else {
            Status status = credentialResult.getStatus();
            // Only code 6 tries a resolution; any other failure code falls through to logging.
            if (status.getStatusCode() == 6) {
                Activity activity = null;
                Reference activityRef = helper.activityRef;
                // The reference may be absent or already cleared. In either case no resolution
                // starts and nothing is logged.
                if (activityRef != null) {
                    activity = (Activity)activityRef.get();
                }
                if (activity != null) {
                    try {
                        // Request code 125 lets the activity's result handler tell this resolution
                        // apart from the save flow, which uses 126.
                        status.startResolutionForResult(activity, 125);
                    } catch (IntentSender.SendIntentException e) {
                        Logger2.e((new StringBuilder()).append("STATUS: Failed to send resolution.").append(e).toString());
                    }
                }
            } else {
                Logger2.e("STATUS: Unsuccessful credential request.");
                Logger2.e(status.getStatus().toString());
            }
        }
        // This runs after every outcome, including a failed resolution send, so the helper never
        // keeps a finished request as pending.
        helper.pendingResult = null;
    }
}
