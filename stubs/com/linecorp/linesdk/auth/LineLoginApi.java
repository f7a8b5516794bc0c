// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LineLoginApi. LINE login is not available:
// getLoginIntent fails, and any login result read back is an error.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public final class LineLoginApi {
    private LineLoginApi() {}

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        throw new UnsupportedOperationException("LINE login is not part of this build");
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return LineLoginResult.internalError();
    }
}
