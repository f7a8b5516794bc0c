/*
 * Service connection that, once bound, wraps the binder as ChatFragmentCallback, stores it on the
 * MediaServiceClient and requests audio loopback with the client's loopback callback and package
 * name; on disconnect it clears the stored reference.
 */
package media.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class MediaServiceConnection implements ServiceConnection {

    public final MediaServiceClient service;

    public MediaServiceConnection(MediaServiceClient service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        ChatFragmentCallback callback = ChatFragmentCallback.RunLoopHandler.asInterface(iBinder);
        service.remoteService = callback;
        // A RemoteException is only printed, and remoteService stays set.
        try {
            callback.requestAudioLoopback(service.loopbackCallback, service.context.getPackageName());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.remoteService = null;
    }
}
