/*
 * TelemetryCallback that discards the response code. StatusCallback overrides onResult to report
 * it instead.
 */
package telemetry;

import android.os.RemoteException;

public class NoOpTelemetryCallback extends TelemetryCallbackBase {
    public NoOpTelemetryCallback() {
    }

    @Override
    public void onResult(int responseCode) throws RemoteException {
    }
}
