package login

import android.app.Activity
import io.reactivex.Observable as TimerStream
import com.lorsatra.remote.model.LoginResponse
import login.broker.BaseLoginBroker

class SnsLoginController(val context: Activity) {

    fun login(loginBroker: BaseLoginBroker): TimerStream<LoginResponse> {
        // The SNS session is loaded first, and its profile feeds the login call; a failed session
        // load never reaches loginWithSns.
        return loginBroker.loadSession(context).flatMap { profile -> loginBroker.loginWithSns(profile) }
    }
}
