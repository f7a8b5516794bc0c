package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/** Base for binder proxies: holds the remote binder. */
public class BinderProxy implements IInterface {

    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
