/*
 * Creates the zbo client for an API whose options are AuthApis.ClientOptions, passing every other
 * argument through unchanged.
 */
package auth2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbo;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options of any other type throw ClassCastException here.
        AuthApis.ClientOptions options = (AuthApis.ClientOptions) obj;
        return new zbo(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
