// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineApiResponseCode, the outcome of a call.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR,
}
