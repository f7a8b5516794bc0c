/*
 * Declares four session operations that can cross a binder boundary: reporting a status code,
 * sending a message on a namespace, and launching or stopping an application by ID.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

public interface CastSessionInterface extends IInterface
{
    
    public abstract void notifyStatus(int status)
            throws RemoteException;
    
    /**
     * The namespace names the channel that the message string is sent on.
     */
    public abstract void sendMessage(String namespace, String message)
            throws RemoteException;
    
    public abstract void launchApplication(String id, LaunchOptions launchOptions)
            throws RemoteException;
    
    public abstract void stopApplication(String id)
            throws RemoteException;
}
