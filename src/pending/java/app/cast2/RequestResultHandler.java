/*
 * Callback that completes one PendingSendRequest from the channel. A completed request gets a
 * result holding the returned status code, plus the custom data and media error of a ResponseData
 * response. A replaced request gets a failure with status 2103. If setResult throws
 * IllegalStateException, which the log text ties to a result that is already set, the exception is
 * logged and not rethrown.
 */
package app.cast2;

import castinternal.RequestCallback;
import castinternal.ResponseData;

import com.google.android.gms.common.api.Status;

public final class RequestResultHandler implements RequestCallback {
    public final PendingSendRequest request;

    public RequestResultHandler(PendingSendRequest request) {
        this.request = request;
    }

    @Override
    public final void onRequestCompleted(long requestId, int statusCode, Object response) {
        // Any response that is not a ResponseData, null included, gives null custom data and a
        // null media error.
        ResponseData responseData = response instanceof ResponseData ? (ResponseData) response : null;
        try {
            PendingSendRequest pendingSendRequest = this.request;
            Status status = new Status(statusCode);
            // The status code passes through unchanged, so 0 gives a successful Status and any
            // other code reaches the caller as it is.
            pendingSendRequest.setResult(new MediaChannelResultImpl(
                    status,
                    responseData != null
                        ? responseData.customData
                        : null,
                    responseData != null
                        ? responseData.mediaError
                        : null));
        }
        catch (IllegalStateException illegalstateexception)
        {
            RemoteMediaClient.log.e(illegalstateexception, "Result already set when calling onRequestCompleted");
        }
    }

    @Override
    public final void onRequestReplaced(long requestId) {
        try {
            PendingSendRequest pendingSendRequest = this.request;
            Status status =
                    new Status(2103);
            FailedMediaResult mediaResult = new FailedMediaResult(status);
            pendingSendRequest.setResult(mediaResult);
        } catch (IllegalStateException illegalstateexception)
        {
            RemoteMediaClient.log.e(illegalstateexception, "Result already set when calling onRequestReplaced");
        }
    }
}
