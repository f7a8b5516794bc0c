/*
 * Creates the auth client for an API whose options are AuthProxyOptions, passing the context,
 * looper, settings and both connection callbacks straight to the zzbe constructor.
 */
package auth2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // Options of any other type throw ClassCastException, while null passes the cast
        // unchanged.
        AuthProxyOptions authProxyOptions = (AuthProxyOptions) obj;
        return new zzbe(context, looper, clientSettings, authProxyOptions, connectionCallbacks, connectionFailedListener);
    }
}
