/*
 * Binder proxy that sends a TelemetryCallback to the remote service. sendCallback writes the
 * callback into the parcel obtained from the base class, then passes it with code 1 to the base
 * class's zad.
 */
package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class CallbackServiceProxy extends zaa {
    public final void sendCallback(TelemetryCallback callback) throws RemoteException {
        Parcel parcel = this.zaa();
        zac.zad(parcel, callback);
        this.zad(1, parcel);
    }

    public CallbackServiceProxy(IBinder binder, String s) {
        super(binder, s);
    }
}
