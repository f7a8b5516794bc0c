package app.cast2;

import app.casthelpers.MediaQueueHelper;

import java.util.ArrayDeque;
import java.util.TimerTask;

/**
 * Sends one request for all pending item ids, at most one at a time.
 */
public final class QueueFetchTask extends TimerTask {
  public final MediaQueue queue;

  public QueueFetchTask(MediaQueue queue) {
    this.queue = queue;
  }

  @Override
  public void run() {
    MediaQueue queue = this.queue;
    // Nothing to do with no pending ids, or while an earlier items request is still open.
    if (queue.pendingIds.isEmpty() || queue.pendingItemsRequest != null) {
      return;
    }

    // A zero poll interval turns fetching off.
    if (queue.pollIntervalMillis == 0) {
      return;
    }

    ArrayDeque<Integer> idsBatch = queue.pendingIds;
    int[] idsArray = MediaQueueHelper.toItemIds(idsBatch);
    queue.pendingItemsRequest = queue.client.fetchQueueItems(idsArray);
    queue.pendingItemsRequest.setResultCallback(new MediaQueueItemsCallback(queue));
    // The ids are copied into the array before clearing, so the request keeps them.
    idsBatch.clear();
  }
}
