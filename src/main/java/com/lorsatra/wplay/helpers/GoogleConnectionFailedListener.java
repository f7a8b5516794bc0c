/*
 * Reacts to a failed Google API client connection only by writing a debug log line. It does not
 * retry or start a resolution.
 */
package com.lorsatra.wplay.helpers;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.network3.Logger2;

public final class GoogleConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Logger2.d("connectionFailed");
    }
}
