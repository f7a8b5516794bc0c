/*
 * Hands out request ids and sends messages over a cast session. setSession must supply a session
 * before sendMessage is called, or sendMessage throws IllegalStateException. A failed send is
 * reported back to the client's channel under its request id.
 */
package app.cast2;

import castinternal.MediaQueueHelper;
import castinternal.RequestSender;

import com.google.android.gms.cast.zzr;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends messages to the cast device
 */
public final class MessageSender implements RequestSender {
    public MessageSender(final RemoteMediaClient chaser) {
        this.client = chaser;
        // Ids start at the low 16 bits of the seed times 10000; a seed of 0x10003 gives 3 × 10000
        // = 30000, then each call adds one.
        this.nextId = new AtomicLong(10000L * (0xFFFFL & MediaQueueHelper.idSeed()));
    }

    public final void setSession(final zzr session) {
        this.session = session;
    }

    @Override
    public final long nextRequestId() {
        return this.nextId.getAndIncrement();
    }

    @Override
    public final void sendMessage(final String namespace, final String path, final long id, final String data) {
        if (this.session != null) {
            // The failure listener keeps this id so that the channel can find the matching request
            // when the send fails.
            this.session.zzh(namespace, path).addOnFailureListener(new SendFailureListener(this, id));
            return;
        }
        throw new IllegalStateException("Device is not connected");
    }

    public final RemoteMediaClient client;
    public final AtomicLong nextId;
    public zzr session;
}
