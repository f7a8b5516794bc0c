package app.cast2;

import android.os.Handler;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Completes a queue item id request: logs a failure, clears the pending request and, if ids still
 * wait, schedules another fetch.
 */
public final class MediaQueueIdsCallback implements ResultCallback {
  public final MediaQueue queue;

  public MediaQueueIdsCallback(MediaQueue queue) {
    this.queue = queue;
  }

  @Override
  public void onResult(Result r) {
    MediaQueue queue = this.queue;
    RemoteMediaClient.MediaChannelResult channelResult = (RemoteMediaClient.MediaChannelResult) r;
    Status status = channelResult.getStatus();
    int statusCode = status.getStatusCode();
    // Status code 0 means success; any other code is only logged and processing continues.
    if (statusCode != 0) {
      String message = "Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage="
          + status.getStatusMessage();
      queue.logger.w(message, new Object[0]);
    }
    // Cleared before rescheduling so a later request is not blocked by this finished one.
    queue.pendingItemIdsRequest = null;
    // Schedule another fetch while item ids are still pending.
    if (!queue.pendingIds.isEmpty()) {
      Handler handler = queue.handler;
      QueueFetchTask fetchTask = queue.fetchTask;
      // Removing first keeps a single fetch queued; it runs 500 ms later to batch further ids.
      handler.removeCallbacks(fetchTask);
      handler.postDelayed(fetchTask, 500L);
    }
  }
}
