/*
 * Passes a LINE login activity result to the listeners of the attached LoginHandler and reports
 * whether it handled the result.
 */
package line.auth;

import android.content.Intent;
import android.util.Log;

import com.linecorp.linesdk.LoginDelegate;
import com.linecorp.linesdk.LoginListener;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.linecorp.linesdk.internal.LoginHandler;

import java.util.ArrayList;

import com.linecorp.linesdk.LineApiResponseCode;

/**
 * Nothing is handled until setLoginHandler supplies a handler.
 */
public class LoginActivityResultDelegate implements LoginDelegate {
    public LoginHandler loginHandler;

    @Override
    public boolean onActivityResult(int requestCode, int responseCode, Intent data) {
        // The field is read once, so a concurrent setLoginHandler cannot change the handler
        // partway through the call.
        final LoginHandler loginHandler = this.loginHandler;
        if (loginHandler != null) {
            // Request code 1 is the login request; -1 is Activity.RESULT_OK.
            if (requestCode == 1) {
                if (responseCode == -1 && data != null) {
                    LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                    ArrayList<LoginListener> listeners = loginHandler.a;
                    // A null result, or any response code other than SUCCESS, goes to
                    // onLoginFailure, so failure listeners can receive null.
                    if (result != null && result.getResponseCode() == LineApiResponseCode.SUCCESS) {
                        for (LoginListener listener : listeners) {
                            listener.onLoginSuccess(result);
                        }
                        return true;
                    }
                    for (LoginListener listener : listeners) {
                        listener.onLoginFailure(result);
                    }
                    // Success and failure both return true because either way the result was
                    // delivered to the listeners.
                    return true;
                }
                // An OK code with null data, or any other response code, only logs and falls
                // through to return false.
                Log.w("LoginHandler", "Login failed");
            } else {
                Log.w("LoginHandler", "Unexpected login request code");
            }
        }
        // False means the result was not handled: there is no handler, the request code was
        // unexpected, or no usable result arrived.
        return false;
    }

    public void setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }
}
