/*
 * Lists Facebook as a login option that is unsupported. The session check always reports false,
 * and loading a session always fails with the FacebookUnsupported cause. Initialization, sign-out
 * and activity results do nothing.
 */
package login.broker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorsatra.wplay.R
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import io.reactivex.Observable

internal object FacebookLoginProvider : BaseLoginBroker() {

    override fun getName(): String = providerName

    override fun getDisplayNameResId(): Int = R.string.login_with_facebook

    override fun initialize(context: Context) {
    }

    override fun hasSession(context: Context): Observable<Boolean> = Observable.just(false)

    /**
     * Observable.error defers the failure until subscription, so callers receive it through
     * onError rather than as a thrown exception.
     */
    override fun loadSession(activity: Activity): Observable<SnsProfile> = Observable.error(LoginFailException(LoginFailException.FailCause.FacebookUnsupported, null, null))

    override fun closeSession(context: Context) {
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private const val providerName: String = "facebook"
}
