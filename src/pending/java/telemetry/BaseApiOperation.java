/*
 * Abstract base for operations run through a GoogleApiClient; subclasses inherit ApiMethodImpl's
 * result handling without choosing an API themselves.
 */
package telemetry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Ties every operation to CommonApi.API.
 */
public abstract class BaseApiOperation extends BaseImplementation.ApiMethodImpl {
    public BaseApiOperation(GoogleApiClient googleApiClient) {
        super(CommonApi.API, googleApiClient);
    }
}
