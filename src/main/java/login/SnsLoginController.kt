package login

import android.app.Activity
import io.reactivex.Observable
import com.lorsatra.remote.model.LoginResponse
import login.broker.BaseLoginBroker
import app.auth.subscription.DialogClickListener
import com.lorsatra.wplay.model.SnsProfile

class SnsLoginController(val context: Activity) {

    fun login(loginBroker: BaseLoginBroker): Observable<LoginResponse> {
        // The SNS session is loaded first, and its profile feeds the login call; a failed session
        // load never reaches loginWithSns.
        return loginBroker.loadSession(context).flatMap { profile -> loginWithSns(profile, loginBroker) }
    }

    /** Sends the SNS profile's token to the server login of the given provider and emits its answer. */
    @Suppress("UNCHECKED_CAST")
    private fun loginWithSns(profile: SnsProfile, loginBroker: BaseLoginBroker): Observable<LoginResponse> =
        Observable.create(DialogClickListener(profile, loginBroker, 9, this)) as Observable<LoginResponse>
}
