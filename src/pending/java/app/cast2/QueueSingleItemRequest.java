/*
 * Loads a queue of one element built from the stored item. The index, start time and custom data
 * pass through from the caller, while the two arguments after index are fixed at 0.
 */
package app.cast2;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that sends a queue made of a single MediaQueueItem.
 */
public final class QueueSingleItemRequest extends PendingSendRequest {
    public final int index;
    public final RemoteMediaClient client5;
    public final MediaQueueItem item;
    public final long startTime;
    public final JSONObject customData;

    public QueueSingleItemRequest(RemoteMediaClient remoteMediaClient, MediaQueueItem item, int index, long startTime, JSONObject json) {
        super(remoteMediaClient, false);
        this.client5 = remoteMediaClient;
        this.item = item;
        this.index = index;
        this.startTime = startTime;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        // QueueUpdateRequest's load fixes these two arguments at 0 and -1 and the time at -1L,
        // whereas here they are 0 and 0 and the caller's startTime.
        this.client5.channel.queueLoad(this.getHandle(), new MediaQueueItem[] { this.item }, this.index, 0, 0, this.startTime, this.customData);
    }
}
