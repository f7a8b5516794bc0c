// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineApiClientBuilder.
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {}

    public LineApiClient build() {
        return new LineApiClient();
    }
}
