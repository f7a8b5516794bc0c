/*
 * Sends a queue update that carries a position, a resume time and custom data, with the remaining
 * update arguments left at 0 or null.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class SeekRequest extends PendingSendRequest {
    public final RemoteMediaClient client9;
    public final int position;
    public final long resumeTime;
    public final JSONObject customData;

    public SeekRequest(final RemoteMediaClient chaser, final int position, final long resumeTime, final JSONObject jsonObject) {
        super(chaser, false);
        this.client9 = chaser;
        this.position = position;
        this.resumeTime = resumeTime;
        this.customData = jsonObject;
    }

    @Override
    public final void performSend() throws zzao {
        // position fills queueUpdate's second argument, where the action requests here pass 0.
        // resumeTime fills the third, where they pass -1L.
        this.client9.channel.queueUpdate(this.getHandle(), this.position, this.resumeTime, null, 0, null, null, this.customData);
    }
}
