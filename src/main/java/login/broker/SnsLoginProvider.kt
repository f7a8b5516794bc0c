/*
 * Base for providers that sign in through Firebase's OAuth provider flow. Subclasses supply the
 * provider id and may override the single custom parameter and which credential token is kept.
 * Session check, sign-in and sign-out all use the shared FirebaseAuth instance, so no activity
 * result is needed.
 */
package login.broker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import io.reactivex.Observable

internal abstract class SnsLoginProvider : BaseLoginBroker() {

    abstract fun getProviderId(): String

    /**
     * Final, so every subclass shares it; it only obtains the default FirebaseAuth instance.
     */
    final override fun initialize(context: Context) {
        FirebaseAuth.getInstance()
    }

    /**
     * True only when the current Firebase user has a linked provider with this provider's id; no
     * current user gives false. Observable.just computes the value when hasSession is called, not
     * at subscription.
     */
    override fun hasSession(context: Context): Observable<Boolean> = Observable.just(
        FirebaseAuth.getInstance().currentUser?.providerData?.find { it.providerId == getProviderId() } != null
    )

    // Signs in through Firebase with this provider and emits the resulting profile
    override fun loadSession(activity: Activity): Observable<SnsProfile> = Observable.create<SnsProfile> { emitter ->
        val provider = OAuthProvider.newBuilder(getProviderId())
        // At most one custom parameter is added; a null pair adds none.
        getExtraParams(activity)?.let { provider.addCustomParameter(it.first, it.second) }
        FirebaseAuth.getInstance().startActivityForSignInWithProvider(activity, provider.build())
            .addOnSuccessListener { result ->
                val user = result.user
                // A missing user, or a credential that is not an OAuthCredential, ends the stream
                // with an Unknown failure.
                val credential = result.credential as? OAuthCredential
                if (user == null || credential == null) {
                    emitter.onError(LoginFailException(LoginFailException.FailCause.Unknown, null, null, null))
                } else {
                    val name = getName()
                    val string: String = activity.getString(getDisplayNameResId())
                    val photoUrlString = user.photoUrl?.toString()
                    // The token is whatever extractToken returns, so it may be empty when the
                    // credential lacks that token.
                    emitter.onNext(SnsProfile(name, string, user.displayName, user.email, photoUrlString, SnsProfile.Token(extractToken(credential))))
                    emitter.onComplete()
                }
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    override fun closeSession(context: Context) {
        FirebaseAuth.getInstance().signOut()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun getExtraParams(context: Context): Pair<String, String>? = null

    open fun extractToken(credential: OAuthCredential) = credential.accessToken ?: ""

    companion object
}
