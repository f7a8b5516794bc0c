/*
 * Variant 0 sends a queue update whose only caller-supplied values are the item id and custom
 * data. Any other variant removes that single item instead. The item id comes from the
 * constructor's first argument.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that acts on the MediaQueueItem with a given queue ID.
 */
public final class QueueRemoveOneRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client8;
    public final int itemId;
    public final JSONObject customData;

    public QueueRemoveOneRequest(int indexes, int variant, JSONObject json, RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, false);
        this.variant = variant;
        this.client8 = remoteMediaClient;
        this.itemId = indexes;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        // Variant 0 fills the other queueUpdate arguments with 0, -1L and null, the same defaults
        // the other requests here pass for fields they leave unused.
        switch (this.variant) {
            case 0:
                this.client8.channel.queueUpdate(
                    this.getHandle(),
                    0,
                    -1L,
                    null,
                    0,
                    null,
                    this.itemId,
                    this.customData);
                break;
            default:
                // Every variant other than 0 takes this path, not just 1, and the id is wrapped in
                // a one-element array.
                this.client8.channel.queueRemoveItems(this.getHandle(), new int[]{ this.itemId }, this.customData);
                break;
        }
    }
}
