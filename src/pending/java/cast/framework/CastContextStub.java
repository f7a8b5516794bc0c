/*
 * Serves as the base for binder-side implementations of CastContextInterface, passing the
 * ICastContext descriptor to the zzb superclass constructor. Clients turn a binder into the
 * interface with asInterface. A local object of the right type is returned directly; otherwise the
 * binder is wrapped in a CastContextProxy with the same descriptor. Subclasses supply all seven
 * operations, which stay abstract here.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;

import java.util.Map;

public abstract class CastContextStub extends zzb implements CastContextInterface
{

    // Returns the in-process implementation when available, otherwise a proxy to the remote binder.
    public static CastContextInterface asInterface(IBinder ibinder)
    {
        // A null binder yields null rather than a proxy.
        if (ibinder == null)
        {
            return null;
        }
        // The lookup uses the same descriptor string that the constructor passes to zzb.
        android.os.IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        // The instanceof check sends a local interface of another type to the proxy branch instead
        // of a failing cast.
        if (iinterface instanceof CastContextInterface)
        {
            return (CastContextInterface)iinterface;
        } else
        {
            return new CastContextProxy(ibinder, "com.google.android.gms.cast.framework.ICastContext");
        }
    }

    @Override
    public abstract int getVersion()
            throws RemoteException;

    @Override
    public abstract Bundle getExtras()
            throws RemoteException;

    @Override
    public abstract SessionManager getSessionManager()
            throws RemoteException;

    @Override
    public abstract CastOptions2 getCastOptions()
            throws RemoteException;

    @Override
    public abstract void setStateListener(StateListener statelistener)
            throws RemoteException;

    @Override
    public abstract void setLoggingEnabled(boolean flag)
            throws RemoteException;

    @Override
    public abstract void sendEvent(String s, Map map)
            throws RemoteException;

    /**
     * Being protected, this constructor can only be invoked by subclasses.
     */
    protected CastContextStub()
    {
        // Passes the interface descriptor to the zzb base constructor.
        super("com.google.android.gms.cast.framework.ICastContext");
    }
}
