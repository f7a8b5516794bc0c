/*
 * Receives a failed call's endpoint, message, error code and parsed error body.
 */
package app.network2;

import com.lorsatra.remote.base.ErrorResponse;

import app.remote.api.ApiEndpoint;

public interface ErrorCallback {
    void onError(ApiEndpoint endpoint, String message, int errorCode, ErrorResponse body);
}
