/*
 * Variant 0 sets the stream volume. Any other variant sends the same double as a playback rate, so
 * in that case the field named volume holds a rate. Custom data goes with either call.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that sends a double value to the cast device; the variant picks
 * which setting it applies to.
 */
public final class VolumeChangeRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client12;
    public final double volume;
    public final JSONObject customData;

    public VolumeChangeRequest(RemoteMediaClient remoteMediaClient, double volume, JSONObject json, int variant) {
        super(remoteMediaClient, false);
        this.variant = variant;
        this.client12 = remoteMediaClient;
        this.volume = volume;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        switch (this.variant) {
            case 0:
                this.client12.channel.setStreamVolume(this.getHandle(), this.volume, this.customData);
                break;
            default:
                // Every value except 0 reaches this branch, not just 1.
                this.client12.channel.setPlaybackRate(this.getHandle(), this.volume, this.customData);
                break;
        }
    }
}
