/*
 * Binder interface through which the remote side reports an integer response code.
 */
package telemetry;

import android.os.IInterface;
import android.os.RemoteException;

public interface TelemetryCallback extends IInterface {
    void onResult(int responseCode) throws RemoteException;
}
