/*
 * Loads a queue or reorders items, chosen by variant. The payload's type is tied to the variant:
 * MediaQueueItem[] for variant 0 and an int[] of item ids for any other. index fills the argument
 * after the payload in both calls.
 */
package app.cast2;

import castinternal.CastDeviceChannel;
import castinternal.RequestCallback;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueUpdateRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client4;
    public final Object payload;
    public final int index;
    public final JSONObject customData;

    public QueueUpdateRequest(RemoteMediaClient remoteMediaClient, Object payload, int index, JSONObject json, int variant) {
        super(remoteMediaClient, false);
        this.variant = variant;
        this.client4 = remoteMediaClient;
        this.payload = payload;
        this.index = index;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        switch (this.variant) {
            case 0:
                // The load fixes the next two arguments at 0 and -1 and the time at -1L, so only
                // the items, index and custom data come from the caller.
                this.client4.channel.queueLoad(this.getHandle(), (MediaQueueItem[]) this.payload, this.index, 0, -1, -1L, this.customData);
                break;
            default:
                CastDeviceChannel team = this.client4.channel;
                RequestCallback callback = this.getHandle();
                JSONObject jSONObject = this.customData;
                // This is the channel call QueueMoveItemRequest also makes, but here the id array
                // and index come from the caller, with no lookup first.
                team.queueReorderItems(callback, (int[]) this.payload, this.index, jSONObject);
                break;
        }
    }
}
