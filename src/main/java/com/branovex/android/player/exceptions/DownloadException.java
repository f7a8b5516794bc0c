package com.branovex.android.player.exceptions;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

/**
 * Wraps an {@link IOException} raised while downloading data for a track.
 * For invalid HTTP response codes the status code and URI are kept.
 */
public class DownloadException extends IOException {

    /**
     * The status code associated with the failed response, or -1.
     */
    private final int statusCode;

    private final Uri uri;

    private final String errorMessage;

    private final int trackId;

    /**
     * Takes the wrapped exception's message, its cause and its stack trace, so the wrapped
     * exception itself is not in the chain and the stack points at where it was thrown. Passing a
     * null cause throws NullPointerException at cause.getMessage().
     */
    public DownloadException(int trackId, IOException cause) {
        super(cause.getMessage(), cause.getCause());
        this.trackId = trackId;
        setStackTrace(cause.getStackTrace());

        // For HTTP response code failures, the code and URI are kept and the message becomes, for
        // example, "Response code 404 for <uri>". Any other IOException leaves uri null and
        // statusCode at -1.
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException responseException = (HttpDataSource.InvalidResponseCodeException) cause;
            errorMessage = "Response code " + responseException.responseCode + " for " + responseException.dataSpec.uri;
            uri = responseException.dataSpec.uri;
            statusCode = responseException.responseCode;
        } else {
            errorMessage = null;
            uri = null;
            statusCode = -1;
        }
    }

    @Override
    public String getMessage() {
        // The built response code message takes precedence over the wrapped exception's message.
        if (errorMessage != null) {
            return errorMessage;
        }
        return super.getMessage();
    }

    /**
     * Returns the status code associated with the failed response, or -1 if there is none.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public int getTrackId() {
        return trackId;
    }

    public Uri getUri() {
        return uri;
    }
}
