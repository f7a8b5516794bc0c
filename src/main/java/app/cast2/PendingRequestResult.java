/*
 * Pending result tied to a GoogleApiClient; whenever the base class builds a failed result, it
 * gets a FailedStatusResult.
 */
package app.cast2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result whose failed results are reported as FailedStatusResult.
 */
public final class PendingRequestResult extends BasePendingResult {
    public PendingRequestResult(final GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * A failed result here carries the status alone, and its custom data and media error read as
     * null.
     */
    @Override
    public final Result createFailedResult(final Status status) {
        return new FailedStatusResult(status);
    }

}
