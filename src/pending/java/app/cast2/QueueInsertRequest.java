/*
 * Inserts queue items into the remote queue, passing the items, indexes, start time and custom
 * data to the channel unchanged.
 */
package app.cast2;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueInsertRequest extends PendingSendRequest {
    public final int insertIndex;
    public final JSONObject customData;
    public final RemoteMediaClient client3;
    public final int position;
    public final MediaQueueItem[] items;
    public final long startTime;

    public QueueInsertRequest(final RemoteMediaClient chaser, final MediaQueueItem[] queueItems,
                       final int playIndexById, final int playPosition, final long startTime, final JSONObject jsonObject) {
        super(chaser, false);
        this.client3 = chaser;
        this.items = queueItems;
        // The constructor's playIndexById argument becomes insertIndex and playPosition becomes
        // position. performSend passes them in that order, straight after the items.
        this.insertIndex = playIndexById;
        this.position = playPosition;
        this.startTime = startTime;
        this.customData = jsonObject;
    }

    @Override
    public final void performSend() {
        this.client3.channel.queueInsertItems(this.getHandle(), this.items, this.insertIndex, this.position, this.startTime, this.customData);
    }
}
