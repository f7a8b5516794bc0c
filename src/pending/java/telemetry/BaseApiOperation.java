package telemetry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.d_2;

/**
 * Ties every operation to CommonApi.API.
 */
public abstract class BaseApiOperation extends d_2 {
    public BaseApiOperation(GoogleApiClient googleApiClient) {
        super(CommonApi.API, googleApiClient);
    }
}
