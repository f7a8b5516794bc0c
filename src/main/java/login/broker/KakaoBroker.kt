package login.broker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.kakao.sdk.auth.AuthApiClient
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.SnsProfile
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Kakao sign-in: the session is the SDK's stored token; the login itself runs through
 * LoginLauncher's Single (KakaoTalk app, or the account web login without it).
 */
internal object KakaoBroker : BaseLoginBroker() {

    override fun getName(): String = providerName

    override fun getDisplayNameResId(): Int = R.string.login_with_kakao

    override fun initialize(context: Context) {
    }

    /**
     * True while the SDK holds a token; the token is not checked against the server here.
     */
    override fun hasSession(context: Context): Observable<Boolean> = Observable.just(AuthApiClient.instance.hasToken())

    override fun loadSession(activity: Activity): Observable<SnsProfile> =
        Single.create(LoginLauncher(activity, 1)).toObservable()

    override fun closeSession(context: Context) {
    }

    /**
     * The SDK delivers its result to the login callback, not through activity results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private const val providerName: String = "kakao"
}
