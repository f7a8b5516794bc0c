/*
 * Implements Google login as a singleton around the Google Sign-In client and Firebase.
 * loadSession lets LoginLauncher store a GoogleSignInCallback in pendingCallback and start the
 * sign-in screen. The host activity must then pass its result to handleActivityResult, which
 * completes the stream through that callback and clears it. hasSession delegates a silent sign-in
 * check to BackgroundSources, and closeSession signs out of both Firebase and Google.
 */
package login.broker

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.network3.Logger2
import com.lorsatra.wplay.R
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal object GoogleLoginProvider : BaseLoginBroker() {

    /**
     * Holds at most one sign-in in progress; a second launch overwrites it, so only the latest
     * subscriber gets the result.
     */
    var pendingCallback: GoogleSignInCallback? = null

    override fun getName(): String = providerName

    override fun getDisplayNameResId(): Int = R.string.login_with_google

    override fun initialize(context: Context) {
    }

    override fun hasSession(context: Context): Observable<Boolean> = Observable.create(BackgroundSources(context, 0))

    override fun loadSession(activity: Activity): Observable<SnsProfile> = Observable.create(LoginLauncher(activity, 0))

    override fun closeSession(context: Context) {
        FirebaseAuth.getInstance().signOut()
        getSignInClient(context).signOut()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 930 is the request code LoginLauncher uses for the Google intent; other codes are
        // ignored and leave pendingCallback untouched.
        if (requestCode == 930) {
            val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult rethrows a sign-in failure as ApiException. A null account becomes an
                // internal-error ApiException, so the subscriber still gets onFail.
                val result = signedInAccountFromIntent.getResult(ApiException::class.java)
                if (result != null) {
                    pendingCallback?.onSuccess(result)
                } else {
                    pendingCallback?.onFail(ApiException(Status.RESULT_INTERNAL_ERROR))
                }
            } catch (e: ApiException) {
                pendingCallback?.onFail(e)
            } finally {
                // Cleared in finally so each stored callback receives at most one result, even if
                // it throws.
                pendingCallback = null
            }
        }
    }

    /**
     * Builds a new client on each call with the same options; requestIdToken is what makes idToken
     * available in GoogleSignInCallback.
     */
    fun getSignInClient(context: Context) = GoogleSignIn.getClient(context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail().requestProfile().build()
    )

    class GoogleSignInCallback(private val activity: Activity, private val subscriber: ObservableEmitter<SnsProfile>) : SignInCallback {

        override fun onSuccess(result: GoogleSignInAccount) {
            // Without an ID token nothing is emitted and the stream just completes, so subscribers
            // see an empty Observable rather than an error.
            result.idToken?.let {
                val name: String = GoogleLoginProvider.getName()
                val displayNameResId: Int = GoogleLoginProvider.getDisplayNameResId()
                val string: String = this.activity.getString(displayNameResId)
                val displayName = result.displayName
                val email = result.email
                val photoUrlString = result.photoUrl?.toString()
                subscriber.onNext(SnsProfile(name, string, displayName, email, photoUrlString, SnsProfile.Token(it)))
            }
            subscriber.onComplete()
        }

        override fun onFail(exception: ApiException) {
            Logger2.logException(exception)
            // Status code 12501 maps to UserCancelled; every other status maps to Unknown, and the
            // exception is logged first.
            subscriber.onError(LoginFailException(
                if (exception.statusCode == 12501) LoginFailException.FailCause.UserCancelled else LoginFailException.FailCause.Unknown,
                null, exception.message, exception
            ))
        }
    }

    interface SignInCallback {

        fun onFail(exception: ApiException)

        fun onSuccess(result: GoogleSignInAccount)
    }

    private const val providerName: String = "google"
}
