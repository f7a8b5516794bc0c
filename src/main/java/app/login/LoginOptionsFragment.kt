/*
 * Shows a dialog of social login choices and hands the outcome of a login to a LoginFlowHandler.
 * onCreate binds the handler to this fragment, onCreateView builds a LoginOptionsView, and
 * onViewCreated fills it and subscribes to the view model's success and failure events. Each
 * overridden property, and the success, failure and session-view calls, forward to the handler. A
 * tap on an option starts a login in the view model, and cancelling the dialog posts a "login"
 * fragment result.
 */
package app.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import auth3.SocialLoginProvider
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.SnsProfile
import app.event.EventObserver
import app.user.conversion.AuthEntryType
import app.ui.callback.ItemClickListener
import app.passcode.ui.ViewUtil2 as ViewUtil

class LoginOptionsFragment : AppCompatDialogFragment(), LoginOptionsDialog, LoginOptionsView2 {
    private val viewModel by viewModels<LoginOptionsViewModel> { defaultViewModelProviderFactory }
    private val handler = LoginFlowHandler()
    private lateinit var loginOptionsView: LoginOptionsView

    /**
     * Every tap first reports the choice through tryLogin. Email opens the session view at once
     * with no profile and leaves the list on screen. Any other provider hides the list behind the
     * loading indicator and starts loginBySns, whose outcome arrives later through the observers
     * set up in onViewCreated.
     */
    private val optionClickListener = object : ItemClickListener {
        override fun onClick(option: SocialLoginProvider) {
            viewModel.tryLogin(option)
            if (option == SocialLoginProvider.Email) {
                startCreateSessionView(loginFlowContext, null)
            } else {
                loginOptionsView.hideListView()
                viewModel.loginBySns(option, requireActivity(), referrer)
            }
        }
    }

    companion object {
        /**
         * Providers are stored by their enum name. This class reads none of these keys itself.
         */
        fun newInstance(
            options: List<SocialLoginProvider>,
            peekCount: Int,
            loginFlowContext: AuthEntryType,
            referrer: String?,
            resultParams: Bundle?,
        ) = LoginOptionsFragment().apply {
            val arg = Bundle()
            arg.putStringArrayList("options", ArrayList(options.map { it.name }))
            arg.putInt("peek_count", peekCount)
            arg.putSerializable("flow_context", loginFlowContext)
            arg.putString("referrer", referrer)
            arg.putBundle("result_params", resultParams)

            arguments = arg
        }
    }

    /**
     * Each of these properties forwards to the handler, and none is stored here.
     */
    override val title: Int
        get() = handler.title

    override val facebookUnsupportedRequestCode: Int
        get() = handler.facebookUnsupportedRequestCode

    override val loginFlowContext: AuthEntryType
        get() = handler.loginFlowContext

    override val options: List<SocialLoginProvider>
        get() = handler.options

    override val peekCount: Int
        get() = handler.peekCount

    override val referrer: String?
        get() = handler.referrer

    override val pendingAction: PendingAction?
        get() = handler.pendingAction

    override fun handleOnFailLogin(t: Throwable) {
        handler.handleOnFailLogin(t)
    }

    override fun bind(container: DialogFragment) {
        handler.bind(container)
    }

    override fun handleOnSuccessLogin(
        loginResponse: LoginResponse?,
        loginBrokerName: String,
        loginFlowContext: AuthEntryType?,
    ) {
        handler.handleOnSuccessLogin(loginResponse, loginBrokerName, loginFlowContext)
    }

    /**
     * Result code -4 counts as a successful login with no response. The flow context comes from
     * the result Intent and is null if the extra is missing or of another type. A cancelled result
     * dismisses the dialog, and dismissing does not reach onCancel, so no "login" result is
     * posted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            -4 -> {
                handleOnSuccessLogin(
                    null,
                    loginFlowContext = data?.getSerializableExtra("loginFlowContext") as? AuthEntryType
                )
            }
            Activity.RESULT_CANCELED -> {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by the close button. It tells the listener on
     * the "login" key that the user backed out.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            "login",
            Bundle().apply {
                putBoolean("cancel", true)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WpTheme_Dialog_RoundedCorner)

        // Binding here, before the view exists, lets onViewCreated read title, options and
        // peekCount through the handler.
        bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here because the lateinit field is read by onViewCreated and by the click
        // listener.
        loginOptionsView = LoginOptionsView(requireContext())
        // Fixes the content width at 390 dp, converted to pixels for the current density, and lets
        // the height follow the content.
        val width = ViewUtil.convertDpToPixel(requireContext(), 390f).toInt()
        loginOptionsView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        return loginOptionsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginOptionsView.setTitle(title)
        loginOptionsView.initOptions(options, peekCount, optionClickListener)
        // Both observers are tied to the view lifecycle. SNS success passes a null flow context to
        // the handler.
        viewModel.loginSuccess.observe(viewLifecycleOwner, EventObserver {
            handleOnSuccessLogin(it.loginResponse, it.brokerName, loginFlowContext = null)
        })
        viewModel.loginFail.observe(viewLifecycleOwner, EventObserver {
            handleOnFailLogin(it)
        })
        // The close button cancels rather than dismisses, so onCancel posts the cancel result.
        loginOptionsView.bindEvents(options) { dialog?.cancel() }
    }

    override fun showReleaseDormancyMessage(loginResponse: LoginResponse?) {
        handler.showReleaseDormancyMessage(loginResponse)
    }

    override fun startCreateSessionView(
        loginFlowContext: AuthEntryType,
        snsProfile: SnsProfile?,
    ) {
        handler.startCreateSessionView(loginFlowContext, snsProfile)
    }
}
