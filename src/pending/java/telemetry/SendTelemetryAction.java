/*
 * Remote call that ClientTelemetry.log runs on a connected TelemetryClient. It sends the stored
 * TelemetryData through the client's service proxy, then completes the task with a null result.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendTelemetryAction implements RemoteCall {
    public final TelemetryData telemetryData;

    public SendTelemetryAction(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object resultHolder) throws RemoteException {
        TelemetryClient clientImpl = (TelemetryClient)client;
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource)resultHolder;
        // Reading the field makes sure ClientTelemetry is initialized.
        Api<TelemetryLoggingOptions> api = ClientTelemetry.API;
        ((TelemetryServiceProxy)clientImpl.getService()).sendTelemetryData(this.telemetryData);
        // The task completes only after sendTelemetryData returns. A RemoteException propagates
        // from here and leaves the task unset in this method.
        taskCompletionSource.setResult(null);
    }
}
