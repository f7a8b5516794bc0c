/*
 * Base for API operations whose result is a Status. On failure, the failing Status itself is
 * returned as the result.
 */
package telemetry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusOperation extends BaseApiOperation {
    public StatusOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
