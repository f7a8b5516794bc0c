// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineApiClient. No one is signed in, so
// there is no current access token.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;

public class LineApiClient {
    LineApiClient() {}

    public LineApiResponse<LineAccessToken> getCurrentAccessToken() {
        return LineApiResponse.createAsError(LineApiResponseCode.INTERNAL_ERROR);
    }
}
