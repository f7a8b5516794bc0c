/*
 * The payload's type must match the variant. Variant 0 casts it to MediaQueueItem[] and sends
 * those items as a queue update. Every other variant casts it to an int[] of item ids to remove. A
 * mismatch throws ClassCastException when the request is sent.
 */
package app.cast2;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that updates the queue with the given items, or removes the
 * items with the given ids.
 */
public final class QueueRemoveRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client6;
    public final Object payload;
    public final JSONObject customData;

    public QueueRemoveRequest(RemoteMediaClient remoteMediaClient, Object payload, JSONObject json, int variant) {
        super(remoteMediaClient, false);
        this.variant = variant;
        this.client6 = remoteMediaClient;
        this.payload = payload;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        switch (this.variant) {
            case 0:
                // The other update arguments are 0, -1L and null, so only the item list and the
                // custom data come from the caller.
                this.client6.channel.queueUpdate(this.getHandle(), 0, -1L, (MediaQueueItem[]) this.payload, 0, null, null, this.customData);
                break;
            default:
                this.client6.channel.queueRemoveItems(this.getHandle(), (int[]) this.payload, this.customData);
                break;
        }
    }
}
