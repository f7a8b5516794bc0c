// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineLoginResult. Every login ends in an
// error here (INTERNAL_ERROR): no one signs in.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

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

    /** Only a successful login has a profile; no login succeeds here, so this is null. */
    public LineProfile getLineProfile() {
        return null;
    }

    /** Only a successful login has a credential; no login succeeds here, so this is null. */
    public LineCredential getLineCredential() {
        return null;
    }
}
