/*
 * Shared login-options behaviour for a DialogFragment: after bind, every property reads the
 * fragment's arguments, and the handlers route login outcomes. A LoginFailException cause either
 * opens a confirm, error or cancel dialog, starts the create-session screen, or cancels the
 * dialog; other throwables show a toast and then cancel. Success may show a sign-up dialog first,
 * then finishLogin shows any dormancy message, dismisses the fragment and posts the "login"
 * fragment result.
 */
package app.login

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleObserver
import logging.Logger
import app.navigation3.NavigationRequest
import app.ui.dialogs.LoginCancelDialog
import app.ui.dialogs.LoginConfirmDialog
import app.ui.dialogs.LoginErrorDialog
import app.ui.dialogs.SnsLoginSuccessDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.helpers.ToastHelper
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.navigator.FragmentTask
import app.devices.CreateSessionFragment2
import com.lorsatra.wplay.R
import ui.flow.toast

/**
 * Implementation of common behaviors of login options.
 *
 * The Android X based view must create this helper, and setup it with "bind" method.
 */
class LoginFlowHandler : LoginOptionsView2, LifecycleObserver {
    /**
     * Request code handed to startFacebookUnsupported when the FacebookUnsupported cause is
     * handled.
     */
    private val FACEBOOK_UNSUPPORTED_REQUEST_CODE = 42

    /**
     * Must be set through bind before any property or handler runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: DialogFragment

    override val facebookUnsupportedRequestCode: Int
        get() = FACEBOOK_UNSUPPORTED_REQUEST_CODE

    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    override val peekCount: Int
        get() = container.arguments?.getInt("peek_count") ?: 0

    /**
     * Read from inside the "result_params" bundle, the same bundle finishLogin returns as the
     * fragment result.
     */
    override val pendingAction: PendingAction?
        get() = container.arguments?.getBundle("result_params")
                ?.getParcelable("pending_action")

    override fun bind(container: DialogFragment) {
        this.container = container
    }

    override val referrer: String?
        get() = container.arguments?.getString("referrer")

    /**
     * valueOf throws IllegalArgumentException for a name that is not a SocialLoginProvider;
     * missing arguments give an empty list.
     */
    override val options: List<SocialLoginProvider>
        get() =
            container.arguments?.getStringArrayList("options")?.map { SocialLoginProvider.valueOf(it) }
                    ?: emptyList()

    /**
     * Defaults to SignUp when "flow_context" is absent or is not an AuthEntryType.
     */
    override val loginFlowContext: AuthEntryType
        get() = container.arguments?.getSerializable("flow_context") as? AuthEntryType
                ?: AuthEntryType.SignUp

    /**
     * Uses the argument-derived loginFlowContext, not a per-call override.
     */
    override val title: Int
        get() = when (loginFlowContext) {
            AuthEntryType.Login -> R.string.sns_login_title

            AuthEntryType.SignUp -> R.string.sns_sign_up_title

            AuthEntryType.GiftLogin -> R.string.login_with
        }

    override fun handleOnFailLogin(e: Throwable) {
        if (e is LoginFailException) {
            when (e.failCause) {
                LoginFailException.FailCause.FacebookUnsupported -> {
                    NavigationRequest.startFacebookUnsupported(
                            container.requireActivity(),
                            facebookUnsupportedRequestCode
                    )
                }

                LoginFailException.FailCause.UserCancelled -> {
                    container.dialog?.cancel()
                }

                LoginFailException.FailCause.NeedSignUp -> startCreateSessionView(AuthEntryType.SignUp, e.snsProfile)

                // With a message, confirming starts sign-up with the SNS profile and declining
                // cancels the dialog; with no message, sign-up starts directly.
                LoginFailException.FailCause.EmailExists -> {
                    if (e.message.hasMessage()) {
                        LoginConfirmDialog.show(container.requireContext(), e.message, {
                            startCreateSessionView(AuthEntryType.SignUp, e.snsProfile)
                        }, { container.dialog?.cancel() })
                    } else {
                        startCreateSessionView(AuthEntryType.SignUp, e.snsProfile)
                    }
                }
                // Routes to the Login flow with no SNS profile; the error dialog's cancel path
                // cancels the sheet.
                LoginFailException.FailCause.ConnectedEmail -> {
                    if (e.message.hasMessage()) {
                        LoginErrorDialog.show(container.requireContext(),
                                e.message,
                                handleOnLoginFail = {
                                    startCreateSessionView(AuthEntryType.Login, null)
                                },
                                handleOnLoginCancel = {
                                    container.dialog?.cancel()
                                })
                    } else {
                        startCreateSessionView(AuthEntryType.Login, null)
                    }
                }

                LoginFailException.FailCause.Unknown -> {
                    if (e.message.hasMessage()) {
                        LoginCancelDialog.show(container.requireContext(), e.message) { container.dialog?.cancel() }
                    } else {
                        container.dialog?.cancel()
                    }
                }
            }
        } else {
            // A null message becomes an empty toast, and the dialog is cancelled in either case.
            container.toast(e.message.orEmpty())
            container.dialog?.cancel()
        }
    }

    override fun handleOnSuccessLogin(loginResponse: LoginResponse?, loginBrokerName: String, loginFlowContext: AuthEntryType?) {
        Logger.e("handleOnSuccessLogin -> $loginBrokerName")
        // A non-null loginFlowContext argument wins over the one stored in arguments, so a caller
        // passing Login skips the sign-up dialog.
        when (loginFlowContext ?: this.loginFlowContext) {
            AuthEntryType.SignUp ->
                if (loginBrokerName != "NOT_IMPORTANT_NAME") {
                    SnsLoginSuccessDialog.show(container.requireContext()) {
                        finishLogin(loginResponse)
                    }
                } else {
                    finishLogin(loginResponse)
                }

            else ->
                finishLogin(loginResponse)
        }
    }

    override fun showReleaseDormancyMessage(loginResponse: LoginResponse?) {
        loginResponse?.dormancyMessage?.let {
            ToastHelper.toast(it)
        }
    }

    override fun startCreateSessionView(loginFlowContext: AuthEntryType, snsProfile: SnsProfile?) {
        // Passes on the referrer and pending action from this fragment's arguments so the
        // create-session screen keeps them.
        NavigationRequest.with(container.requireContext(), FragmentTask.CREATE_SESSION)
                .setArguments(CreateSessionFragment2.createArguments(loginFlowContext, snsProfile, referrer, pendingAction))
                .start()
    }

    fun finishLogin(response: LoginResponse?) {
        // Runs before the dismiss, so the dormancy toast is shown whether or not the fragment
        // stays attached.
        showReleaseDormancyMessage(response)
        container.let {
            it.dismissAllowingStateLoss()
            // An empty Bundle is posted when "result_params" is missing, so listeners for "login"
            // always receive a result.
            val request = it.arguments?.getBundle("result_params") ?: Bundle()
            it.setFragmentResult("login", request)
        }
    }

    /**
     * Treats both null and "" as no message, which sends each failure branch down its no-dialog
     * path.
     */
    private fun String?.hasMessage(): Boolean = !this.isNullOrEmpty()
}
