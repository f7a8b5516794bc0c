/*
 * Response callback whose onSuccess does nothing for type 0 and passes the endpoint and response
 * to BufferingLogAction.ignoreResponse for any other type.
 */
package com.lorsatra.wplay.helpers;

import app.remote.api.ApiEndpoint;
import com.lorsatra.remote.base.BaseResponse;
import app.network2.ResponseCallback;
import app.playerlog.BufferingLogAction;

final public class RemoteResultCallback implements ResponseCallback {

    public final int type;

    public RemoteResultCallback(int type) {
        this.type = type;
    }

    private void ignore(ApiEndpoint apiEndpoint, BaseResponse baseResponse) {
    }

    @Override
    public void onSuccess(ApiEndpoint apiEndpoint, BaseResponse baseResponse) {
        // type is final, so the branch chosen at construction holds for the object's whole life.
        switch (type) {
            case 0:
                // ignore
                break;
            default:
                BufferingLogAction.ignoreResponse(apiEndpoint, baseResponse);
                break;
        }
    }
}
