/*
 * Queues a TelemetryOperation on a GoogleApiClient and returns its PendingResult, which completes
 * with the Status carried by the remote callback.
 */
package telemetry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class ApiExecutor {

    public final PendingResult execute(GoogleApiClient apiClient) {
        return apiClient.execute(new TelemetryOperation(apiClient));
    }
}
