/*
 * Receives a Play services result and casts it to Status, then takes no further action.
 */
package com.lorsatra.wplay.helpers;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        Status status = (Status)result;
    }
}
