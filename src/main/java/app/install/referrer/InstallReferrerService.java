/*
 * Binder interface for fetching install referrer data as a Bundle across processes. Stub is the
 * service side: it registers under the interface descriptor and answers transaction code 1 by
 * calling getInstallReferrer. asInterface gives callers either the local object, when the binder
 * lives in the same process, or a Proxy2. Proxy2 marshals the call into parcels and sends it
 * through the binder.
 */
package app.install.referrer;

import app.binder.BinderProxy;
import app.binder.BinderStub;
import app.binder.ChannelRef;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BinderStub implements InstallReferrerService {
        public Stub() {
            attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }
        
        @Override
        public final boolean dispatchTransaction(int tx, Parcel data, Parcel reply) throws RemoteException {
            // Any other transaction code returns false without writing a reply.
            if (tx == 1) {
                final Bundle result = this.getInstallReferrer(ChannelRef.a(data, Bundle.CREATOR));
                // The reply starts with the no-exception marker that the proxy's readException
                // expects to find before the bundle.
                reply.writeNoException();
                ChannelRef.c(reply, result);
                return true;
            }
            return false;
        }

        @Override
        public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
        
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // A binder in the same process returns its own implementation, which skips parcel
            // marshalling.
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService)queryLocalInterface;
            }
            return new Proxy2(binder);
        }
        
        public static final class Proxy2 extends BinderProxy implements InstallReferrerService {
            public Proxy2(IBinder remote) {
                super(remote);
            }
    
            @Override
            public final Bundle getInstallReferrer(Bundle complexParams) throws RemoteException {
                final Parcel data = Parcel.obtain();
                // Writes the same descriptor that the Stub registers with.
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                ChannelRef.b(data, complexParams);
                final Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side reported, before any
                    // result is read.
                    reply.readException();
                }
                catch (RuntimeException ex) {
                    // On a runtime failure the reply is freed here, because the normal path below
                    // never runs; data is freed in the finally block either way.
                    reply.recycle();
                    throw ex;
                }
                finally {
                    data.recycle();
                }
                // The result is read before the reply parcel is recycled.
                final Bundle result = ChannelRef.a(reply, Bundle.CREATOR);
                reply.recycle();
                return result;
            }
        }
    }
}
