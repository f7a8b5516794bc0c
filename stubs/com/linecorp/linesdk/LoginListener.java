// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LoginListener, told how a login ended.
package com.linecorp.linesdk;

import com.linecorp.linesdk.auth.LineLoginResult;

public interface LoginListener {
    void onLoginSuccess(LineLoginResult result);

    void onLoginFailure(LineLoginResult result);
}
