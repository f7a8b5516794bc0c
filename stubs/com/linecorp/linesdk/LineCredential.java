// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineCredential, the access token of a
// successful login.
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
