package signin

import android.app.Activity
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import io.reactivex.ObservableEmitter
import login.broker.SnsLoginProvider

/**
 * Success step of a Firebase OAuth sign-in started for [provider]: turns the signed-in user and its
 * OAuth credential into an [SnsProfile] on [emitter], as [SnsLoginProvider.loadSession] does.
 * [kind] is the form the sign-in was started in; the app starts it in one form only.
 */
internal class SignInSuccessHandler(
    private val provider: SnsLoginProvider,
    private val emitter: ObservableEmitter<Any?>,
    private val kind: Int,
    private val activity: Activity,
) : (AuthResult) -> Unit {

    override fun invoke(result: AuthResult) {
        val user = result.user
        // A result without a user or without an OAuth credential is reported as an unknown login
        // failure rather than an empty profile.
        val credential = result.credential as? OAuthCredential
        if (user == null || credential == null) {
            emitter.onError(LoginFailException(LoginFailException.FailCause.Unknown, null, null, null))
        } else {
            val displayName: String = activity.getString(provider.getDisplayNameResId())
            emitter.onNext(
                SnsProfile(
                    provider.getName(),
                    displayName,
                    user.displayName,
                    user.email,
                    user.photoUrl?.toString(),
                    SnsProfile.Token(provider.extractToken(credential)),
                )
            )
            emitter.onComplete()
        }
    }
}
