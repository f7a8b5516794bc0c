/*
 * Drives a login or sign-up bottom sheet once bound to its DialogFragment, reading its settings
 * from the fragment's arguments and routing login outcomes. Successes go through completeLogin,
 * which shows any dormancy message, then dismisses the sheet and reports RESULT_OK to the target
 * fragment. Failures are sorted by cause into the create-session screen, a confirmation dialog,
 * the Facebook-unsupported screen or cancelling the sheet. bind must run before any other member,
 * since every path reads the lateinit container.
 */
package com.lorsatra.wplay.ui.login

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.e0_2

import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.region.LoginOption
import com.lorsatra.wplay.helpers.ToastHelper
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.navigator.FragmentTask

import com.lorsatra.wplay.feature.login.LoginFailException

import ui.flow.toast

import session.CreateSessionArguments

import logging.Logger

import app.navigation3.NavigationRequest as Navigator

import dialogs.ConnectedEmailDialog
import dialogs.EmailExistsDialog
import dialogs.SignUpDialog
import dialogs.UnknownFailDialog

import flow.LoginFlowContext

class LoginOptionViewBehaviorsImpl : LoginOptionViewBehaviors, e0_2 {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var container: DialogFragment

    override fun bind(container: DialogFragment) {
        this.container = container
    }

    /**
     * Each stored string must match a LoginOption constant name or valueOf throws; missing
     * arguments or a missing list give an empty list.
     */
    override val options: List<LoginOption>
        get() = container.arguments?.getStringArrayList("options")?.map { LoginOption.valueOf(it) }
            ?: emptyList()

    /**
     * Falls back to SignUp when the argument is absent or is not a LoginFlowContext.
     */
    override val loginFlowContext: LoginFlowContext
        get() = container.arguments?.getSerializable("flow_context") as? LoginFlowContext
            ?: LoginFlowContext.SignUp

    override val referrer: String?
        get() = container.arguments?.getString("referrer")

    override val title: Int
        get() = when (loginFlowContext) {
            LoginFlowContext.SignUp -> R.string.sign_up_bottom_sheet_title
            LoginFlowContext.Login -> R.string.login_bottom_sheet_title
        }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing key and missing arguments both give
     * 0.
     */
    override val peekCount: Int
        get() = container.arguments?.getInt("peek_count") ?: 0

    override fun handleOnSuccessLogin(
        data: LoginResponse?, loginBrokerName: String, loginFlowContext: LoginFlowContext?
    ) {
        Logger.e("handleOnSuccessLogin -> $loginBrokerName")
        // A context passed by the caller takes precedence over the one stored in the arguments.
        val flowContext = loginFlowContext ?: this@LoginOptionViewBehaviorsImpl.loginFlowContext
        when (flowContext) {
            // In the sign-up flow, only that broker name completes at once; any other name shows
            // SignUpDialog first and completes from its callback.
            LoginFlowContext.SignUp -> when (loginBrokerName) {
                "NOT_IMPORTANT_NAME" -> completeLogin(data, flowContext)
                else -> SignUpDialog.show(container.requireContext()) {
                    completeLogin(data, flowContext)
                }
            }

            LoginFlowContext.Login -> completeLogin(data, flowContext)
        }
    }

    /**
     * Only LoginFailException carries a cause to branch on; any other throwable toasts its message
     * and cancels the sheet.
     */
    override fun handleOnFailLogin(t: Throwable) {
        if (t is LoginFailException) {
            handleFailCause(t)
        } else {
            showErrorToast(t)
        }
    }

    override fun showReleaseDormancyMessage(data: LoginResponse?) {
        data?.dormancyMessage?.let {
            ToastHelper.toast(it)
        }
    }

    override fun startCreateSessionView(
        loginFlowContext: LoginFlowContext, snsProfile: SnsProfile?
    ) {
        // The referrer from the sheet's arguments is forwarded with the flow context and profile.
        Navigator.with(container.requireContext(), FragmentTask.CREATE_SESSION).setArguments(
            with(CreateSessionArguments) {
                createArguments(
                    loginFlowContext = loginFlowContext, snsProfile = snsProfile, referrer = referrer
                )
            }
        ).start()
    }

    private fun completeLogin(data: LoginResponse?, loginFlowContext: LoginFlowContext) {
        // The message is shown before finishWithResult dismisses the sheet.
        showReleaseDormancyMessage(data)
        finishWithResult(loginFlowContext)
    }

    private fun handleFailCause(throwable: LoginFailException) {
        // Every cause except Unknown returns from its own branch; Unknown goes to the generic
        // handler.
        when (throwable.failCause) {
            LoginFailException.FailCause.NeedSignUp -> {
                startCreateSessionView(LoginFlowContext.SignUp, throwable.snsProfile)
                return
            }

            LoginFailException.FailCause.FacebookUnsupported -> {
                showFacebookUnsupported()
                return
            }

            LoginFailException.FailCause.UserCancelled -> {
                container.dialog?.cancel()
                return
            }

            LoginFailException.FailCause.EmailExists -> {
                handleEmailExists(throwable)
                return
            }

            LoginFailException.FailCause.ConnectedEmail -> {
                handleConnectedEmail(throwable)
                return
            }

            LoginFailException.FailCause.Unknown -> handleUnknownFail(throwable)
        }
    }

    private fun handleUnknownFail(throwable: LoginFailException) {
        // A null or empty message skips the dialog and cancels the sheet directly.
        if (throwable.hasMessage()) {
            UnknownFailDialog.show(container.requireContext(), throwable.message.orEmpty()) {
                container.dialog?.cancel()
            }
        } else {
            container.dialog?.cancel()
        }
    }

    private fun handleConnectedEmail(throwable: LoginFailException) {
        // With a message, the user chooses between continuing in the login flow with no profile
        // and cancelling; without one, the login flow starts directly.
        if (throwable.hasMessage()) {
            ConnectedEmailDialog.show(
                context = container.requireContext(),
                message = throwable.message.orEmpty(),
                onClickOk = {
                    startCreateSessionView(
                        loginFlowContext = LoginFlowContext.Login, snsProfile = null
                    )
                },
                onClickCancel = { container.dialog?.cancel() }
            )
        } else {
            startCreateSessionView(loginFlowContext = LoginFlowContext.Login, snsProfile = null)
        }
    }

    private fun handleEmailExists(throwable: LoginFailException) {
        // OK in the dialog opens the login flow with the profile, while the no-message case opens
        // the sign-up flow with it.
        if (throwable.hasMessage()) {
            EmailExistsDialog.show(
                context = container.requireContext(),
                message = throwable.message.orEmpty(),
                onClickOk = {
                    startCreateSessionView(
                        loginFlowContext = LoginFlowContext.Login, snsProfile = throwable.snsProfile
                    )
                },
                onClickCancel = { container.dialog?.cancel() }
            )
        } else {
            startCreateSessionView(
                loginFlowContext = LoginFlowContext.SignUp, snsProfile = throwable.snsProfile
            )
        }
    }

    private fun showErrorToast(throwable: Throwable) {
        // A null message becomes empty toast text.
        container.toast(throwable.message.orEmpty())
        container.dialog?.cancel()
    }

    private fun showFacebookUnsupported() {
        // The request code comes from facebookUnsupportedRequestCode, so the result can be matched
        // against that same value.
        Navigator.startFacebookUnsupported(container.requireActivity(), facebookUnsupportedRequestCode)
    }

    // Closes the sheet and reports the result to the target fragment, if one is set.
    private fun finishWithResult(loginFlowContext: LoginFlowContext) {
        // Dismissal comes first and proceeds even after state is saved; the target is still read
        // from the container afterwards.
        container.dismissAllowingStateLoss()
        val targetFragment = container.targetFragment ?: return
        targetFragment.onActivityResult(
            container.targetRequestCode, RESULT_OK, Intent().apply {
                // Caller-supplied params are copied first, so a same-named key among them is
                // overwritten by the flow-context extra put next.
                container.arguments?.getBundle(ARG_RESULT_PARAMS)?.let { resultParams ->
                    putExtras(resultParams)
                }
                putExtra(ARG_LOGIN_FLOW_CONTEXT, loginFlowContext)
            })
    }

    /**
     * True only for a non-null, non-empty message; whitespace alone still counts as a message.
     */
    private fun Throwable.hasMessage(): Boolean = message?.isNotEmpty() == true

    override val facebookUnsupportedRequestCode: Int
        get() = 42

    companion object {
        /**
         * Argument key of the bundle copied into the result Intent; the other constant names the
         * flow-context extra.
         */
        private const val ARG_RESULT_PARAMS = "result_params"
        private const val ARG_LOGIN_FLOW_CONTEXT = "loginFlowContext"
    }
}
