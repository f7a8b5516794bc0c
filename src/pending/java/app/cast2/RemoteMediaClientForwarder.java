package app.cast2;

import app.casthelpers.MediaStatusCallback;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

/**
 * Forwards media status events from the cast channel to the client's status listeners and client
 * callbacks, in that order.
 */
public final class RemoteMediaClientForwarder implements MediaStatusCallback {
  public final RemoteMediaClient client;

  public RemoteMediaClientForwarder(RemoteMediaClient client) {
    this.client = client;
  }

  @Override
  public void onStatusUpdated() {
    // Ad state is refreshed before anyone is notified, so listeners read the updated isPlayingAd
    // flag and ad breaks.
    updateMediaState();

    // Start or stop each progress reporter to follow the media session.
    for (ProgressReporter reporter : client.progressReporters.values()) {
      // Reporters run only while a media session exists; checking isRunning first keeps an active
      // timer from being restarted.
      if (client.hasMediaSession() && !reporter.isRunning()) {
        reporter.start();
      } else if (!client.hasMediaSession() && reporter.isRunning()) {
        reporter.stop();
      }

      // While buffering, paused, in an ad or loading the next item, progress is pushed right away
      // instead of waiting for the next tick.
      if (reporter.isRunning() &&
          (client.isBuffering() || client.isPlayingAd() || client.isPaused() ||
              client.isLoadingNextItem())) {
        client.notifyProgressListeners(reporter.listeners);
      }
    }

    for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
      listener.onStatusUpdated();
    }

    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onStatusUpdated();
    }
  }

  @Override
  public void onMetadataUpdated() {
    // Metadata events can change MediaInfo, so ad breaks are parsed again before listeners run.
    updateMediaState();

    for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
      listener.onMetadataUpdated();
    }

    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onMetadataUpdated();
    }
  }

  @Override
  public void onQueueStatusUpdated() {
    for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
      listener.onQueueStatusUpdated();
    }

    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onQueueStatusUpdated();
    }
  }

  @Override
  public void onPreloadStatusUpdated() {
    for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
      listener.onPreloadStatusUpdated();
    }

    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onPreloadStatusUpdated();
    }
  }

  /**
   * Queue item events from here on go only to client callbacks; status listeners have no such
   * methods.
   */
  @Override
  public void onItemsReordered(int[] itemIds) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onItemsReordered(itemIds);
    }
  }

  @Override
  public void onItemsRemoved(int[] itemIds) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onItemsRemoved(itemIds);
    }
  }

  @Override
  public void onItemsInserted(int[] itemIds, int insertBefore) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onItemsInserted(itemIds, insertBefore);
    }
  }

  @Override
  public void onQueueItemsUpdated(MediaQueueItem[] items) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onQueueItemsUpdated(items);
    }
  }

  @Override
  public void onQueueChanged(List<Integer> previousItemIds, List<Integer> newItemIds,
                             int repeatMode) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onQueueChanged(previousItemIds, newItemIds, repeatMode);
    }
  }

  @Override
  public void onQueueReset() {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onQueueReset();
    }
  }

  @Override
  public void onAdBreakStatusUpdated() {
    for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
      listener.onAdBreakStatusUpdated();
    }

    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onAdBreakStatusUpdated();
    }
  }

  @Override
  public void onActiveTracksUpdated(int[] tracks) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onActiveTracksUpdated(tracks);
    }
  }

  @Override
  public void onMediaError(MediaError error) {
    for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
      callback.onMediaError(error);
    }
  }

  /**
   * Does nothing without an ad break parser or a current media status; ad breaks are written only
   * when MediaInfo is present.
   */
  public void updateMediaState() {
    if (client.adBreakParser != null) {
      MediaStatus mediaStatus = client.getMediaStatus();
      if (mediaStatus != null) {
        mediaStatus.getWriter().setIsPlayingAd(
          client.adBreakParser.parseIsPlayingAdFromMediaStatus(mediaStatus));

        // Update MediaInfo adBreaks.
        List<AdBreakInfo> adBreaks =
          client.adBreakParser.parseAdBreaksFromMediaStatus(mediaStatus);
        MediaInfo mediaInfo = client.getMediaInfo();
        if (mediaInfo != null) {
          // Overwrites the ad breaks stored in MediaInfo with the parsed list on every update.
          mediaInfo.getWriter().setAdBreaks(adBreaks);
        }
      }
    }
  }
}
