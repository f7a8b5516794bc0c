/*
 * Sends session callbacks across a binder to a remote receiver, one transaction per callback. Each
 * method gets a parcel from zza(), writes its arguments in order and passes the parcel to zzc with
 * its own code: 1 bundle, 2 disconnect, 3 connection result, 4 session started, 5 error, 6 session
 * resumed.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

// Each callback is sent to the remote binder as a numbered transaction.
public final class SessionCallbackStub extends zza implements PlayerCoroutineTask {
    @Override
    public final void notifySessionResumed(boolean z, int i) throws RemoteException {
        Parcel parcel = zza();
        int i2 = zzc.zza;
        // Booleans travel as an int, 1 for true and 0 for false, so the receiver must read an int
        // at this spot.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeInt(i);
        zzc(6, parcel);
    }

    @Override
    public final void notifySessionStarted(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException {
        Parcel parcel = zza();
        // The write order here (metadata, two strings, then the flag) is the order the receiving
        // side must read in.
        zzc.zzc(parcel, applicationMetadata);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeInt(z ? 1 : 0);
        zzc(4, parcel);
    }

    @Override
    public final void notifyError(int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzc(5, parcel);
    }

    @Override
    public final void notifyBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, bundle);
        zzc(1, parcel);
    }

    @Override
    public final void notifyConnectionResult(ConnectionResult connectionResult) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzc(parcel, connectionResult);
        zzc(3, parcel);
    }

    @Override
    public final void notifyDisconnected(int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzc(2, parcel);
    }

    /**
     * The binder and the string are both handed to the superclass, which does the sending.
     */
    public SessionCallbackStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
