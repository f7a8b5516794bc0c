package app.cast2;

import app.casthelpers.RequestCallback;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import androidx.annotation.VisibleForTesting;

/**
 * Base for one outgoing media request; the result is set later through the callback handle or by
 * dispatchRequest on a send failure.
 */
@VisibleForTesting
public abstract class PendingSendRequest extends BasePendingResult {
  public final RemoteMediaClient client;
  public final boolean notifyListeners;
  public RequestResultHandler handle;

  public PendingSendRequest(RemoteMediaClient client, boolean notifyListeners) {
    // No GoogleApiClient is passed, so the result does not depend on a client connection.
    super((GoogleApiClient) null);
    this.client = client;
    this.notifyListeners = notifyListeners;
  }

  /**
   * The handle is created on first use and reused afterwards, so every caller gets the same
   * callback object.
   */
  public final RequestCallback getHandle() {
    if (handle == null) {
      handle = new RequestResultHandler(this);
    }

    return handle;
  }

  @Override
  public final Result createFailedResult(Status status) {
    return new FailedMediaResult(status);
  }

  public abstract void performSend() throws zzao;

  public final void dispatchRequest() {
    // Listeners are told about the send only when notifyListeners is false.
    if (!notifyListeners) {
      for (RemoteMediaClient.MediaStatusListener listener : client.statusListeners) {
        listener.onSendingRemoteMediaRequest();
      }

      for (RemoteMediaClient.MediaClientCallback callback : client.clientCallbacks) {
        callback.onSendingRemoteMediaRequest();
      }
    }

    try {
      // performSend runs under the client's lock so sends cannot interleave with other work
      // guarded by the same lock.
      synchronized (client.lock) {
        performSend();
      }
    } catch (zzao e) {
      // A zzao thrown while sending completes the request at once with status code 2100 rather
      // than leaving it pending.
      setResult(
        new FailedMediaResult(
          new Status(2100)));
    }
  }
}
