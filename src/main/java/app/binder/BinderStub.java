/*
 * Base class for binder stubs. onTransact first offers system codes above LAST_CALL_TRANSACTION to
 * Binder's own handling, checks the interface token on app codes, and passes whatever is left to
 * dispatchTransaction, which subclasses override.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for binder stubs: checks the interface token for app transactions before dispatching. */
public class BinderStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // App codes must begin with the caller's descriptor token; enforceInterface throws
            // SecurityException on a mismatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
