package app.cast2;

import android.os.Handler;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Completes a queue items request the same way the ids callback does, clearing the items request
 * instead.
 */
public final class MediaQueueItemsCallback implements ResultCallback {
  public final MediaQueue queue;

  public MediaQueueItemsCallback(MediaQueue queue) {
    this.queue = queue;
  }

  @Override
  public void onResult(Result r) {
    MediaQueue queue = this.queue;
    RemoteMediaClient.MediaChannelResult channelResult = (RemoteMediaClient.MediaChannelResult) r;
    Status status = channelResult.getStatus();
    int statusCode = status.getStatusCode();
    if (statusCode != 0) {
      String message = "Error fetching queue items, statusCode=" + statusCode + ", statusMessage="
          + status.getStatusMessage();
      queue.logger.w(message, new Object[0]);
    }
    // QueueFetchTask skips work while this is set, so it must be cleared before the retry is
    // posted.
    queue.pendingItemsRequest = null;
    // Schedule another fetch while item ids are still pending.
    if (!queue.pendingIds.isEmpty()) {
      Handler handler = queue.handler;
      QueueFetchTask fetchTask = queue.fetchTask;
      handler.removeCallbacks(fetchTask);
      // Removing first keeps one fetch queued, 500 ms after this reply.
      handler.postDelayed(fetchTask, 500L);
    }
  }
}
