// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineIdToken, the ID token of a LINE
// login (never issued here, as no one signs in).
package com.linecorp.linesdk;

public class LineIdToken {
    private final String rawString;

    public LineIdToken(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
