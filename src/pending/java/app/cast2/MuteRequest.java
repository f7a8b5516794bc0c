/*
 * Sets the mute state of the remote stream, along with optional custom data, through the client's
 * channel.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class MuteRequest extends PendingSendRequest {
    public final RemoteMediaClient client13;
    public final boolean muted;
    public final JSONObject customData;

    public MuteRequest(final RemoteMediaClient chaser, final boolean muted, final JSONObject jsonObject) {
        super(chaser, false);
        this.client13 = chaser;
        this.muted = muted;
        this.customData = jsonObject;
    }

    @Override
    public final void performSend() throws zzao {
        // The callback from getHandle receives the device's reply to this request.
        this.client13.channel.setStreamMute(this.getHandle(), this.muted, this.customData);
    }
}
