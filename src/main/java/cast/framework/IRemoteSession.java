package cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote-facing view of one session; every call can fail across the process boundary with
 * RemoteException, so callers must handle that on each method.
 */
public interface IRemoteSession extends IInterface {
    // Get the remaining time of the session
    long getSessionRemainingTime() throws RemoteException;

    // Get the session
    IObjectWrapper getWrapper() throws RemoteException;

    // Set the recovery enabled
    void setRecoveryEnabled(boolean enabled) throws RemoteException;

    // Notify the session starting
    void notifyStarting(Bundle extras) throws RemoteException;

    // Notify the session started
    void notifyStarted(Bundle extras) throws RemoteException;

    // Notify the session ending
    void notifyEnding(Bundle extras) throws RemoteException;

    // Notify the session ended
    void notifyEnded(Bundle extras) throws RemoteException;

    // Notify the session resuming
    void notifyResuming(Bundle extras) throws RemoteException;
}
