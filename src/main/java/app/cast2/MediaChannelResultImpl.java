package app.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Immutable result of a media channel reply; any of the three values may be null when the reply
 * lacks them.
 */
public final class MediaChannelResultImpl implements RemoteMediaClient.MediaChannelResult {
  public final JSONObject customData;
  public final Status status;
  public final MediaError mediaError;

  public MediaChannelResultImpl(Status status, JSONObject customData, MediaError mediaError) {
    this.status = status;
    this.customData = customData;
    this.mediaError = mediaError;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public JSONObject getCustomData() {
    return customData;
  }

  @Override
  public MediaError getMediaError() {
    return mediaError;
  }
}
