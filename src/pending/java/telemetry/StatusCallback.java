/*
 * Turns the remote response code into a Status and hands it to the waiting result holder. For
 * TelemetryOperation that holder is the operation itself, so this completes its PendingResult.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusCallback extends NoOpTelemetryCallback {
    public final BaseImplementation.ResultHolder resultHolder;

    public StatusCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(int statusCode) throws RemoteException {
        Status status = new Status(statusCode);
        this.resultHolder.setResult(status);
    }
}
