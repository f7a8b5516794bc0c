/*
 * Handles a successful API response in one of two ways, chosen by a type code. Type 0 treats it as
 * a completed account deletion: it sends an analytics event, then shows a confirmation dialog
 * whose button runs the stored runnable. Any other code hands the response, as a UserResponse, to
 * BillingDialogHelper together with the context and runnable.
 */
package com.lorsatra.wplay.helpers;

import android.content.Context;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.R;

import billing4.BillingDialogHelper;
import app.analytics.TrackingEvent;
import app.tellenia.MessageDialog;
import app.network2.ResponseCallback;
import app.remote.api.ApiEndpoint;
import app.tracking.Analytics;

public final class DeactivateAccountCallback implements ResponseCallback {

    public final int type;
    public final Context context;
    public final Runnable runnable;

    public DeactivateAccountCallback(Context context, Runnable runnable, int type) {
        this.type = type;
        this.context = context;
        this.runnable = runnable;
    }

    @Override public void onSuccess(ApiEndpoint api, BaseResponse response) {
        switch (type) {
            case 0:
                Analytics.sendEvent(TrackingEvent.CONFIRM_TERMINATE_ACCOUNT);
                // The positive button uses RunnableDismissListener type 0, which runs the runnable
                // and skips a null one.
                new MessageDialog.Builder(context).content(R.string.account_delete_completed)
                        .positiveText(R.string.label_confirm)
                        .onPositive(new RunnableDismissListener(runnable, 0))
                        .show();
                return;
            default:
                // In this branch the response must be a UserResponse; any other BaseResponse
                // throws ClassCastException here.
                UserResponse userResponse = (UserResponse) response;
                BillingDialogHelper.onRetryUserResponse(context, runnable, api, userResponse);
                return;
        }
    }
}
