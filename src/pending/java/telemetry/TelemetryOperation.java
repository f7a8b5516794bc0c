/*
 * Operation queued by ApiExecutor. When executed on the CommonClient, it sends the service a
 * StatusCallback that wraps this operation, so the remote response code later completes the
 * operation.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class TelemetryOperation extends StatusOperation {
    public TelemetryOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        CommonClient clientImpl = (CommonClient)client;
        CallbackServiceProxy service = (CallbackServiceProxy)clientImpl.getService();
        service.sendCallback(new StatusCallback(this));
    }
}
