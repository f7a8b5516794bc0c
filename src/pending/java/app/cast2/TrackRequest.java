/*
 * Sends one of six channel commands chosen by variant, casting the shared payload to the type that
 * command needs. These are long[] track ids, a TextTrackStyle, int[] item ids,
 * MediaLoadRequestData, a String, or the class cast in the default branch. The two constructors
 * differ only in the flag they pass to the base class.
 */
package app.cast2;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zzao;

import java.io.Serializable;

public final class TrackRequest extends PendingSendRequest {
    public final int variant;
    public final RemoteMediaClient client2;
    public final Object payload;

    /**
     * Java picks this overload whenever the argument's static type is Serializable, such as a
     * long[], int[] or String, and that choice sets the base flag to true.
     */
    public TrackRequest(RemoteMediaClient remoteMediaClient, final Serializable arr, int i) {
        super(remoteMediaClient, true);
        this.variant = i;
        this.client2 = remoteMediaClient;
        this.payload = arr;
    }

    @Override
    public final void performSend() throws zzao {
        switch (this.variant) {
            case 0:
                this.client2.channel.setActiveTrackIds(this.getHandle(), (long[]) this.payload);
                break;
            case 1:
                this.client2.channel.setTextTrackStyle(this.getHandle(), (TextTrackStyle) this.payload);
                break;
            case 2:
                this.client2.channel.fetchItemsByIds(this.getHandle(), (int[]) this.payload);
                break;
            case 3:
                this.client2.channel.load(this.getHandle(), (MediaLoadRequestData) this.payload);
                break;
            case 4:
                // Variant 4 passes null where every other branch passes the result handle.
                this.client2.channel.sendRequest((String) this.payload, null);
                break;
            default:
                this.client2.channel.sendWithOptions(this.getHandle(), (com.google.android.gms.cast.g_2) this.payload);
                break;
        }
    }

    /**
     * An argument whose static type is not Serializable selects this overload, which passes false
     * to the base class.
     */
    public TrackRequest(RemoteMediaClient remoteMediaClient, final Object value, int i) {
        super(remoteMediaClient, false);
        this.variant = i;
        this.client2 = remoteMediaClient;
        this.payload = value;
    }
}
