package app.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Result that carries only a status, with no custom data and no media error.
 */
public final class FailedStatusResult implements RemoteMediaClient.MediaChannelResult {
    /**
     * Only the status is carried; custom data and media error are always null.
     */
    public final Status status;

    public FailedStatusResult(final Status status) {
        this.status = status;
    }

    @Override
    public final JSONObject getCustomData() {
        return null;
    }

    @Override
    public final MediaError getMediaError() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
