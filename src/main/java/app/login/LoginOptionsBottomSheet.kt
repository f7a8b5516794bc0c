/*
 * Shows the login providers as a bottom sheet and runs the login from it. newInstance packs the
 * providers, peek count, flow context, referrer and result params into the arguments. The title,
 * options, peekCount, referrer and loginFlowContext it reads come from the delegated
 * LoginOptionsView2, which bind(this) connects in onCreate, before any view callback uses them. A
 * provider tap goes to the view model, whose loginSuccess and loginFail events are passed to the
 * handler's success and fail methods. Results from activities started for email sign-in come back
 * through onActivityResult.
 */
package app.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import app.event.EventObserver
import app.ui.callback.ItemClickListener
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginOptionsBottomSheet : BottomSheetDialogFragment(), LoginOptionsDialog, LoginOptionsView2 by LoginFlowHandler() {
    private lateinit var loginOptionsView: LoginOptionsView

    /**
     * The view model is created lazily on first access, with a factory built from the hosting
     * activity.
     */
    private val viewModel by viewModels<LoginOptionsViewModel> { LoginViewModelFactory(requireActivity()) }

    private val optionListener = object : ItemClickListener {
        override fun onClick(option: SocialLoginProvider) {
            // tryLogin runs for every provider. Email then opens the session-creation screen,
            // while the other providers hide the list during the SNS login.
            viewModel.tryLogin(option)
            if (option == SocialLoginProvider.Email) {
                startCreateSessionView(loginFlowContext, null)
            } else {
                loginOptionsView.hideListView()
                viewModel.loginBySns(option, requireActivity(), referrer)
            }
        }
    }

    // Style resource of the bottom sheet
    override fun getTheme() = 2132083134

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the delegate is bound before onViewCreated reads title, options
        // and peekCount.
        bind(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs on show, when the sheet sits in its CoordinatorLayout parent. Without that
        // parent nothing changes.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val parent = bottomSheet.parent as? CoordinatorLayout
                if (parent != null) {
                    val screenHeight = parent.height
                    // Integer two thirds of the parent height: 1800 px gives 1200, and 1000 gives
                    // 666.
                    val peekHeight = (screenHeight * 2) / 3
                    BottomSheetBehavior.from(bottomSheet).apply {
                        peekHeight.let {
                            setPeekHeight(it, true)
                        }
                        // The sheet opens fully expanded. The peek height applies only once the
                        // user collapses it.
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is kept in a lateinit field for optionListener and onViewCreated, so touching
        // it before onCreateView throws.
        loginOptionsView = LoginOptionsView(requireContext())
        return loginOptionsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginOptionsView.setTitle(title)
        loginOptionsView.initOptions(options, peekCount, optionListener)
        // The events are observed with viewLifecycleOwner, so the observers go away with the view,
        // not the fragment.
        viewModel.loginSuccess.observe(viewLifecycleOwner, EventObserver { result ->
            handleOnSuccessLogin(result.loginResponse, result.brokerName)
        })
        viewModel.loginFail.observe(viewLifecycleOwner, EventObserver(::handleOnFailLogin))
        loginOptionsView.bindEvents(options) {
            dialog?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked. A result code of -4 counts as success with no login
        // response. Other unlisted codes are ignored.
        when (resultCode) {
            // Successful login result; the flow context comes back in the result data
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

    companion object {
        fun newInstance(
            options: List<SocialLoginProvider>,
            peekCount: Int,
            loginFlowContext: AuthEntryType,
            referrer: String?,
            resultParams: Bundle?
        ) = LoginOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                // Providers are stored by enum name because the bundle holds a string list.
                putStringArrayList(LoginOptionsDialog.KEY_OPTIONS, ArrayList(options.map { it.name }))
                putInt(LoginOptionsDialog.KEY_PEEK_COUNT, peekCount)
                putSerializable(LoginOptionsDialog.KEY_FLOW_CONTEXT, loginFlowContext)
                putString(LoginOptionsDialog.KEY_REFERRER, referrer)
                putBundle(LoginOptionsDialog.KEY_RESULT_PARAMS, resultParams)
            }
        }
    }
}
