/*
 * Asks the channel to fetch a range of queue items, passing start index, end index and count
 * through unchanged. Unlike most requests here, it passes true to the base constructor.
 */
package app.cast2;

import castinternal.CastDeviceChannel;
import castinternal.RequestCallback;

import com.google.android.gms.cast.internal.zzao;

public final class QueueReorderRequest extends PendingSendRequest {
    public final RemoteMediaClient client11;
    public final int startIndex;
    public final int endIndex;
    public final int count;

    public QueueReorderRequest(final RemoteMediaClient chaser, final int startIndex, final int endIndex, final int count) {
        super(chaser, true);
        this.client11 = chaser;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
    }

    @Override
    public final void performSend() throws zzao {
        CastDeviceChannel team = this.client11.channel;
        RequestCallback callback = this.getHandle();
        // count becomes fetchItemRange's last argument, and the local name changes nothing about
        // what is sent.
        int insertAfterIndex = this.count;
        team.fetchItemRange(callback, this.startIndex, this.endIndex, insertAfterIndex);
    }
}
