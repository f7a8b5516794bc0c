/*
 * Reports a failed message send to the owning sender's channel, under the request id the listener
 * was created with.
 */
package app.cast2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class SendFailureListener implements OnFailureListener {
    public final MessageSender owner;
    public final long requestId;

    public SendFailureListener(final MessageSender messageSender, final long id) {
        this.owner = messageSender;
        this.requestId = id;
    }

    @Override
    public final void onFailure(final Exception ex) {
        // An ApiException keeps its own status code, and any other exception is reported as 13.
        int statusCode = ex instanceof ApiException ? ((ApiException) ex).getStatusCode() : 13;
        this.owner.client.channel.notifySendFailed(this.requestId, statusCode);
    }
}
