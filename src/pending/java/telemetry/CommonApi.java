/*
 * Holds the shared Common API descriptor, its client key and one ApiExecutor. The key and builder
 * let GoogleApiClient create CommonClient instances.
 */
package telemetry;

import com.google.android.gms.common.api.Api;

public final class CommonApi {
    public static final Api.ClientKey<CommonClient> CLIENT_KEY = new Api.ClientKey();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api("Common.API", new CommonClientBuilder(), CLIENT_KEY);
    public static final ApiExecutor executor = new ApiExecutor();
}
