/*
 * Variants 0 to 2 become queue updates that differ in a single argument. Variant 3 pauses, 4
 * stops, and any other value, negative ones included, plays.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

/**
 * Request that sends the cast device a command needing no parameters
 * besides the custom data; the variant picks the command.
 */
public final class SimpleActionRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client7;
    public final JSONObject customData;

    public SimpleActionRequest(RemoteMediaClient remoteMediaClient, JSONObject json, int variant) {
        super(remoteMediaClient, false);
        this.variant = variant;
        this.client7 = remoteMediaClient;
        this.customData = json;
    }

    @Override
    public final void performSend() throws zzao {
        switch (variant) {
            case 0:
                // Variant 0 sets the sixth queueUpdate argument to Boolean.TRUE and leaves the
                // fifth at 0.
                this.client7.channel.queueUpdate(this.getHandle(), 0, -1L, null, 0, Boolean.TRUE, null, this.customData);
                break;
            case 1:
                // Variants 1 and 2 differ only in the fifth argument, -1 against 1. Both keep
                // position 0 and time -1L, as the other updates here do.
                this.client7.channel.queueUpdate(this.getHandle(), 0, -1L, null, -1, null, null, this.customData);
                break;
            case 2:
                this.client7.channel.queueUpdate(this.getHandle(), 0, -1L, null, 1, null, null, this.customData);
                break;
            case 3:
                this.client7.channel.pause(this.getHandle(), this.customData);
                break;
            case 4:
                this.client7.channel.stop(this.getHandle(), this.customData);
                break;
            default:
                // The default catches every value not listed, so an out-of-range variant plays
                // instead of failing.
                this.client7.channel.play(this.getHandle(), this.customData);
                break;
        }
    }
}
