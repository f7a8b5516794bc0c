/*
 * Builds the CommonClient for the Common API declared in CommonApi. TelemetryOperation later casts
 * its client to this type, so the builder must keep returning a CommonClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CommonClientBuilder extends Api.AbstractClientBuilder {
    public CommonClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException for non-null options that are not NoOptions.
        Api.ApiOptions.NoOptions specOptions = (Api.ApiOptions.NoOptions)options;
        return new CommonClient(context, looper, clientSettings, callbacks, onConnectionFailedListener);
    }
}
