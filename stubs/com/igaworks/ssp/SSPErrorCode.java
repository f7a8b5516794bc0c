// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp, not served here): no ads are served;
// the error every ad load reports.
package com.igaworks.ssp;

public class SSPErrorCode {
    public static final int NO_AD = 5002;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static SSPErrorCode noAdError() {
        return new SSPErrorCode(NO_AD, "No ad: the AdPopcorn SSP SDK is not part of this build");
    }
}
