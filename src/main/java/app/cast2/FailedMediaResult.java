package app.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Result that carries only a status, used when a request fails before any reply; custom data and
 * media error are always null.
 */
public final class FailedMediaResult implements RemoteMediaClient.MediaChannelResult {
  public final Status status;

  public FailedMediaResult(Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public JSONObject getCustomData() {
    return null;
  }

  @Override
  public MediaError getMediaError() {
    return null;
  }
}
