/*
 * Registers the proxy auth API once, when the class loads, and creates a new zzbo client on each
 * getClient call.
 */
package auth2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzbo;
import com.google.android.gms.internal.auth.zzbt;

public final class ProxyAuth {
    /**
     * This initializer runs before the static block below, so the Api constructor there gets a
     * non-null key.
     */
    public static final Api.ClientKey clientKey = new Api.ClientKey<>();
    public static final Api<auth2.AuthProxyOptions> API;
    public static final com.google.android.gms.auth.api.proxy.ProxyApi ProxyApi;

    static {
        AuthClientBuilder clientBuilder = new AuthClientBuilder();
        API = new Api<>("Auth.PROXY_API", clientBuilder, clientKey);
        ProxyApi = new zzbt();
    }

    public static com.google.android.gms.auth.api.proxy.ProxyClient getClient(Activity context, AuthProxyOptions options) {
        return new zzbo(context, options);
    }

    public static com.google.android.gms.auth.api.proxy.ProxyClient getClient(Context appContext, AuthProxyOptions options) {
        return new zzbo(appContext, options);
    }
}
