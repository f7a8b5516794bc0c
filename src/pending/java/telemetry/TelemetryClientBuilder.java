/*
 * Creates the TelemetryClient for ClientTelemetry.API when the GoogleApi builds its client,
 * passing the caller's TelemetryLoggingOptions through to it.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    public TelemetryClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options arrive from the framework as Object, so a non-null value of any other type
        // throws ClassCastException here.
        TelemetryLoggingOptions telemetryLoggerOptions = (TelemetryLoggingOptions)options;
        return new TelemetryClient(context, looper, clientSettings, telemetryLoggerOptions, callbacks, onConnectionFailedListener);
    }
}
