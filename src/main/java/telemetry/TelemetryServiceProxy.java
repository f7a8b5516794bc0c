/*
 * Binder proxy used by SendTelemetryAction to push one TelemetryData record to the remote service.
 * The data is written into the parcel obtained from the base class, which is then passed to zad
 * with code 1.
 */
package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class TelemetryServiceProxy extends zaa  {

    public final void sendTelemetryData(TelemetryData telemetryData) throws RemoteException {
        Parcel parcel = this.zaa();
        zac.zac(parcel, telemetryData);
        this.zad(1, parcel);
    }
    public TelemetryServiceProxy(IBinder binder, String s) {
        super(binder, s);
    }
}
