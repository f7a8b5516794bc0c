/*
 * Moves one queue item, named by its item id, to a new index, and must run on the main thread.
 * performSend finds the item's current index. It sets a result at once when the target is negative
 * or the item is already there. Otherwise it asks the channel to reorder the item relative to the
 * item that will follow it after the move.
 */
package app.cast2;

import castinternal.RequestCallback;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

import org.json.JSONObject;

public final class QueueMoveItemRequest extends PendingSendRequest {
    public final RemoteMediaClient client10;
    public final int itemId;
    public final int newIndex;
    public final JSONObject customData;

    public QueueMoveItemRequest(int indexes, int newIndex, JSONObject json, RemoteMediaClient remoteMediaClient ) {
        super(remoteMediaClient, false);
        this.client10 = remoteMediaClient;
        this.itemId = indexes;
        this.newIndex = newIndex;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaQueue queue = this.client10.getMediaQueue();
        // The local MediaQueue is tried first. A result of -1 means the id is not known there, so
        // the media status list is scanned instead.
        int currentIndex = queue.indexOfItemWithId(this.itemId);
        if (currentIndex == -1) {
            // The media status must be non-null here, or checkNotNull throws.
            final MediaStatus status = Preconditions.checkNotNull(this.client10.getMediaStatus());
            label24:
            {
                // A break leaves currentIndex at the matching slot. If the loop finishes with no
                // match, it falls through to set -1.
                for (currentIndex = 0; currentIndex < status.getQueueItemCount(); currentIndex++) {
                    if (Preconditions.checkNotNull(status.getQueueItem(currentIndex)).getItemId() == this.itemId) {
                        break label24;
                    }
                }
                currentIndex = -1;
            }
        }
        // A negative target ends with status 2001 and a message naming the index, and nothing is
        // sent.
        if (this.newIndex < 0) {
            Locale locale = Locale.ROOT;
            String string = androidx.appcompat.widget.RemoteLoadOnSubscribe.f(this.newIndex, "Invalid request: Invalid newIndex ", ".");
            Status status2 = new Status(2001, string);
            this.setResult(new FailedMediaResult(status2));
            return;
        }
        // When the item is already at the target, status 0 is set as the result and nothing is
        // sent.
        if (currentIndex == this.newIndex) {
            Status status3 = new Status(0);
            this.setResult(new FailedMediaResult(status3));
            return;
        }
        int newIndex;
        // Moving forward, the item that must follow sits one slot further on, because the old slot
        // empties. In A,B,C,D,E, moving B from 1 to 3 uses index 4 (E), giving A,C,D,B,E. Moving
        // back to 0 uses index 0.
        if(this.newIndex > currentIndex) {
          newIndex = this.newIndex + 1;
        } else {
          newIndex = this.newIndex;
        }
        Preconditions.checkMainThread("Must be called from the main thread.");
        int newItemId = this.client10.getMediaQueue().itemIdAtIndex(newIndex);

        int relativeItemId = 0;
        // An id of 0 from the local queue means nothing was found there, so the media status is
        // asked. If neither has an item at that index, such as one past the last item,
        // relativeItemId stays 0.
        if (newItemId != 0) {
          relativeItemId = newItemId;
        } else {
          MediaStatus mediaStatus = this.client10.getMediaStatus();
          if (mediaStatus != null) {
            MediaQueueItem queueItem = mediaStatus.getQueueItem(newIndex);
            if (queueItem != null) {
              relativeItemId = queueItem.getItemId();
            }
          }
        }

        RequestCallback callback = this.getHandle();
        int[] indices = new int[] { this.itemId };
        JSONObject jSONObject = this.customData;
        // Only this item's id is sent, with relativeItemId as the reference item for the reorder.
        this.client10.channel.queueReorderItems(callback, indices, relativeItemId, jSONObject);
    }
}
