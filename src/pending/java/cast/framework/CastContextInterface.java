/*
 * Declares a cast context contract reachable over binder. It covers reading the version, extras,
 * session manager and options, registering a state listener, toggling logging, and sending a named
 * event with a map. Every call may throw RemoteException.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface CastContextInterface extends IInterface
{
    public abstract int getVersion()
            throws RemoteException;
    
    public abstract Bundle getExtras()
            throws RemoteException;
    
    public abstract SessionManager getSessionManager()
            throws RemoteException;
    
    public abstract CastOptions2 getCastOptions()
            throws RemoteException;
    
    public abstract void setStateListener(StateListener statelistener)
            throws RemoteException;
    
    public abstract void setLoggingEnabled(boolean flag)
            throws RemoteException;
    
    /**
     * The map is a raw type, so its key and value types are not checked.
     */
    public abstract void sendEvent(String s, Map map)
            throws RemoteException;
}
