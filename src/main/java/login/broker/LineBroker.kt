package login.broker

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.network3.Logger2
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.lorsatra.wplay.R
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * LINE sign-in: LoginLauncher starts the LINE login screen (request code 931) and the result comes
 * back through handleActivityResult to the pending callback.
 */
internal object LineBroker : BaseLoginBroker() {

    /**
     * Set by LoginLauncher before starting the login screen and cleared after each result, so each
     * callback handles one result.
     */
    var pendingCallback: LineLoginCallbackImpl? = null

    override fun getName(): String = providerName

    override fun getDisplayNameResId(): Int = R.string.login_with_line

    override fun initialize(context: Context) {
    }

    /**
     * No session is kept between logins: every login goes through the LINE screen again.
     */
    override fun hasSession(context: Context): Observable<Boolean> = Observable.just(false)

    override fun loadSession(activity: Activity): Observable<SnsProfile> = Observable.create(LoginLauncher(activity, 1))

    override fun closeSession(context: Context) {
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored and leave the pending callback in place.
        if (requestCode == 931) {
            try {
                pendingCallback?.onResult(LineLoginApi.getLoginResultFromIntent(data))
            } finally {
                pendingCallback = null
            }
        }
    }

    class LineLoginCallbackImpl(private val activity: Activity, private val subscriber: ObservableEmitter<SnsProfile>) {

        /**
         * A success emits the profile with the access token and completes; a cancel is reported
         * as UserCancelled, every other outcome as Unknown.
         */
        fun onResult(result: LineLoginResult) {
            val profile = result.lineProfile
            val accessToken = result.lineCredential?.accessToken?.tokenString
            if (result.isSuccess && profile != null && accessToken != null) {
                subscriber.onNext(
                    SnsProfile(
                        getName(),
                        activity.getString(getDisplayNameResId()),
                        profile.displayName,
                        null,
                        profile.pictureUrl?.toString(),
                        SnsProfile.Token(accessToken)
                    )
                )
                subscriber.onComplete()
            } else {
                Logger2.e("LINE login failed: ${result.responseCode}")
                subscriber.onError(
                    LoginFailException(
                        if (result.responseCode == LineApiResponseCode.CANCEL) LoginFailException.FailCause.UserCancelled else LoginFailException.FailCause.Unknown,
                        null, result.responseCode.name, null
                    )
                )
            }
        }
    }

    private const val providerName: String = "line"
}
