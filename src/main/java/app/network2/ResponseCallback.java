/*
 * Receives a successful response body with the endpoint that produced it.
 */
package app.network2;

import app.remote.api.ApiEndpoint;

import com.lorsatra.remote.base.BaseResponse;

public interface ResponseCallback<V extends BaseResponse> {
    void onSuccess(ApiEndpoint endpoint, V response);
}
