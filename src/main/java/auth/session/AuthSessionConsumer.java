/*
 * One Rx consumer that covers two actions, picked by a mode number set at construction. Mode 0
 * announces a ready session on the bus and tells an optional listener. Any other mode has the
 * SmartLockHelper delete a saved credential. The value passed to accept is never read.
 */
package auth.session;

import com.zenvitec.selberen.benefit.core.auth.SessionReadyListener;
import com.zenvitec.selberen.benefit.event.SessionChangedEvent;
import com.zenvitec.selberen.benefit.event.SessionReadyEvent;
import com.zenvitec.lib.rxbus.RxBus;
import com.lorsatra.wplay.helpers.SmartLockHelper;
import com.google.android.gms.auth.api.credentials.Credential;

import io.reactivex.functions.Consumer;

public final class AuthSessionConsumer implements Consumer {
    public final int switching_field;
    public final Object owner;
    /**
     * In mode 0 this is a SessionReadyListener or null. In other modes it must be a non-null
     * Credential, since its id and password are read without a check.
     */
    public final Object argument;

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                // session is ready: notify the bus and the optional listener
                RxBus bus = RxBus.INSTANCE;
                // The ready event is published before the changed event, and the listener runs
                // only after both are published.
                bus.publish(new SessionReadyEvent());
                bus.publish(new SessionChangedEvent());
                SessionReadyListener listener = (SessionReadyListener) this.argument;
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
            default:
                // on error the stored credential is deleted
                SmartLockHelper smartLockHelper = (SmartLockHelper) this.owner;
                Credential credential = (Credential) this.argument;
                smartLockHelper.deleteCredential(credential.getId(), credential.getPassword());
                break;
        }
    }

    public AuthSessionConsumer(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.owner = obj;
        this.argument = obj2;
    }
}
