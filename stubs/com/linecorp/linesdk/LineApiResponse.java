// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineApiResponse, a call's code and data.
package com.linecorp.linesdk;

public class LineApiResponse<R> {
    private final LineApiResponseCode responseCode;
    private final R responseData;

    private LineApiResponse(LineApiResponseCode responseCode, R responseData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
    }

    public static <R> LineApiResponse<R> createAsError(LineApiResponseCode code) {
        return new LineApiResponse<>(code, null);
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public R getResponseData() {
        return responseData;
    }
}
