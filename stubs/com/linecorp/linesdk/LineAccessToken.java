// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineAccessToken.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
