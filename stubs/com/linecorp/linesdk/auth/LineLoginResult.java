// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineLoginResult. Every login ends in an
// error here (INTERNAL_ERROR): no one signs in.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;

    private LineLoginResult(LineApiResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public static LineLoginResult internalError() {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }
}
