/*
 * Defines what a login options dialog must provide and handle: its display settings and the
 * providers it offers, attachment to a hosting DialogFragment, and the callbacks for a login
 * attempt that succeeds, fails, needs a session created from a social profile, or returns a
 * response that calls for a dormancy-release message.
 */
package app.login

import androidx.fragment.app.DialogFragment
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.model.SnsProfile

interface LoginOptionsView2 {
    val title: Int
    val referrer: String?
    val options: List<SocialLoginProvider>
    val pendingAction: PendingAction?
    val loginFlowContext: AuthEntryType
    val facebookUnsupportedRequestCode: Int
    val peekCount: Int

    fun bind(host: DialogFragment)

    /**
     * brokerName defaults to a fixed placeholder and loginFlowContext to null, so callers without those
     * values can still report success.
     */
    fun handleOnSuccessLogin(loginResponse: LoginResponse?, brokerName: String = "NOT_IMPORTANT_NAME", loginFlowContext: AuthEntryType? = null)
    fun handleOnFailLogin(exception: Throwable)
    fun startCreateSessionView(loginFlowContext: AuthEntryType, profile: SnsProfile?)
    fun showReleaseDormancyMessage(loginResponse: LoginResponse?)
}
