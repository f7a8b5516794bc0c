package app.cast2;

import java.util.HashSet;

/**
 * Sends progress to its listeners every intervalMillis on the client's handler while running.
 */
public final class ProgressReporter {
  public final RemoteMediaClient client;
  public final HashSet<RemoteMediaClient.MediaProgressListener> listeners;
  public final long intervalMillis;
  public final ProgressTimerTask task;
  public boolean running;

  public ProgressReporter(RemoteMediaClient client, long intervalMillis) {
    this.client = client;
    this.listeners = new HashSet<>();
    this.intervalMillis = intervalMillis;
    this.task = new ProgressTimerTask(this);
  }

  public final long getIntervalMillis() {
    return intervalMillis;
  }

  public void addListener(RemoteMediaClient.MediaProgressListener listener) {
    listeners.add(listener);
  }

  public void removeListener(RemoteMediaClient.MediaProgressListener listener) {
    listeners.remove(listener);
  }

  public void start() {
    // Pending ticks are removed first so calling start twice never leaves two ticks queued.
    client.handler.removeCallbacks(task);
    running = true;
    // The first tick comes one interval after start, not immediately.
    client.handler.postDelayed(task, intervalMillis);
  }

  public void stop() {
    // Only removes queued ticks; a tick already running reposts itself unless that happens before
    // this call.
    client.handler.removeCallbacks(task);
    running = false;
  }

  public boolean hasListeners() {
    return !listeners.isEmpty();
  }

  public boolean isRunning() {
    return running;
  }
}
