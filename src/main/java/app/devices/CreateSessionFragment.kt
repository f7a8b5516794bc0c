/*
 * Shows one step of the sign-up or login flow as a single text field, set up from the
 * CreateSessionType stored in its arguments. createInstance stores that type and the previous
 * step's type. onViewCreated reads the type and picks the input type, hints, validator and
 * LiveData observers. It also attaches an InputTextWatcher, which writes each edit back into the
 * activity-scoped CreateSessionViewModel. onResume then marks the page current, focuses the field
 * and logs a view event, while checkValidity exposes the field check as an Rx stream that
 * EmailDomainCallback can complete or fail.
 */
package app.devices

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.analytics.TrackingEvent
import app.delegate.ForwardingListener
import app.binding2.EmailInputBinding
import app.tracking.Analytics
import app.passcode.ui.ViewUtil2 as ViewUtil
import app.util.AppUtils
import app.util.FieldValidator
import app.util.TextValidator
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.EmailDomainHelper
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.CreateSessionType.InputType
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

class CreateSessionFragment : Fragment() {

    /**
     * The host implements this to learn whether the field holds non-blank text; InputTextWatcher
     * calls it after every edit.
     */
    interface ValidationListener {
        fun onValidationChanged(isValid: Boolean)
    }

    /**
     * Run when the keyboard's Done action fires; while null, Done is reported as unhandled.
     */
    var imeOptionClickListener: (() -> Unit)? = null
    var validationWatcher: ValidationListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access in this
     * class assumes the view currently exists.
     */
    internal var binding: EmailInputBinding? = null
    /**
     * Set from arguments in onViewCreated; reading it earlier throws, and onResume relies on the
     * lifecycle running onViewCreated first.
     */
    lateinit var type: CreateSessionType
    /**
     * Chosen per input type in onViewCreated: sign-up passwords get a region-dependent rule, while
     * other passwords only need to be non-empty.
     */
    internal lateinit var validator: TextValidator
    /**
     * Scoped to the activity, so every page shares one set of email, name and password values.
     */
    val viewModel: CreateSessionViewModel by activityViewModels()

    /**
     * Emits one Unit when the check passes, or an error when it fails, for example when the email
     * domain prompt is cancelled.
     */
    fun checkValidity(): Observable<Unit> {
        // ForwardingListener runs the check: it sets the field error, and for a sign-up email hands
        // the emitter to EmailDomainCallback.
        return Single.create<Any>(ForwardingListener(this, 19)).map { Unit }.toObservable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cleared again in onDestroyView so the fragment does not keep a reference to a destroyed
        // view hierarchy.
        binding = EmailInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Tells the shared view model which page is showing, using the type's id.
        viewModel.updateCurrentPage(type.id)
        requestFocusOnEditText()

        // event logging
        val serviceName = viewModel.snsProfile?.serviceName ?: "email"
        // Each type maps to a view event and a step label. The service name falls back to "email"
        // when there is no social profile.
        val (event, step) = when (type) {
            is CreateSessionType.SignUpEmail -> TrackingEvent.VIEW_JOIN to "email"
            is CreateSessionType.SignUpName -> TrackingEvent.VIEW_JOIN to "name"
            is CreateSessionType.SignUpPassword -> TrackingEvent.VIEW_JOIN to "password"
            is CreateSessionType.LoginEmail -> TrackingEvent.VIEW_LOGIN to "email"
            is CreateSessionType.LoginPassword -> TrackingEvent.VIEW_LOGIN to "password"
            is CreateSessionType.Connect3rdParty -> TrackingEvent.VIEW_LOGIN to "connect_account"
        }

        // Only join views carry a from value, taken from the previous page's type. For example,
        // SignUpName after SignUpEmail logs step "name" with from "join", and a first page with no
        // previous type logs no from key.
        val from = if (event == TrackingEvent.VIEW_JOIN) {
            val previous = arguments?.getParcelable<CreateSessionType>(ARG_KEY_PREVIOUS_SESSION_TYPE)
            when (previous) {
                is CreateSessionType.SignUpEmail -> "join"
                is CreateSessionType.SignUpName -> "join"
                is CreateSessionType.SignUpPassword -> "join"
                is CreateSessionType.LoginEmail -> "login"
                is CreateSessionType.LoginPassword -> "login"
                is CreateSessionType.Connect3rdParty -> "login"
                null -> null
            }
        } else null
        // listOfNotNull drops the from pair when it is null, so the parameter map has either two
        // or three keys.
        Analytics.sendEvent(event.setParameter(listOfNotNull("type" to serviceName, "step" to step, from?.let { "from" to it }).toMap()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything else reads type; a missing argument throws here.
        type = requireArguments().getParcelable(ARG_KEY_TYPE)!!
        binding!!.run {
            // set string
            val titleArgument = type.titleArgument
            // Uses the formatted string when the type supplies a title argument, then wraps it to
            // the title view's maximum width.
            titleView.text = ViewUtil.getWordWrappedText(
                titleView,
                if (titleArgument == null) {
                    getString(type.titleResId)
                } else {
                    getString(type.titleResId, titleArgument)
                },
                titleView.maxWidth.toFloat()
            )
            // getDimensionPixelSize already returns pixels, hence COMPLEX_UNIT_PX; Connect3rdParty
            // gets the smaller title size.
            titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(
                    if (type is CreateSessionType.Connect3rdParty) {
                        R.dimen.session_title_size_short
                    } else {
                        R.dimen.session_title_size
                    }
                ).toFloat()
            )
            // The hint comes from the type, so the same layout serves every step.
            editText.setHint(getString(type.hintResId))

            // configure specific input type
            when (type.inputType) {
                InputType.Email -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textInputLayout.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
                    }
                    // The email variation only takes effect when it is combined with the text
                    // class.
                    editText.inputType = android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                            android.text.InputType.TYPE_CLASS_TEXT
                    editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    textInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    // The inequality check stops a loop with InputTextWatcher. Setting the text
                    // writes the value back to the view model, which re-emits the same string;
                    // that value then matches the field and is ignored.
                    viewModel.email.observe(viewLifecycleOwner, { if (editText.text?.toString() != it) editText.setText(it) })

                    // Connect3rdParty also uses email input, but gets no helper text.
                    if (type is CreateSessionType.SignUpEmail || type is CreateSessionType.LoginEmail) {
                        textInputLayout.helperText = getString(R.string.email_hint)
                    }

                    // clear other fields
                    viewModel.password.removeObservers(viewLifecycleOwner)
                    viewModel.name.removeObservers(viewLifecycleOwner)
                    // Each branch sets the validator, so it is always set once onViewCreated
                    // finishes.
                    validator = TextValidator(FieldValidator.EMAIL)
                }
                InputType.Name -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textInputLayout.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
                    }
                    // Plain text class with no variation, so the name is shown as typed.
                    editText.inputType = android.text.InputType.TYPE_CLASS_TEXT
                    editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    textInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    textInputLayout.helperText = resources.getString(R.string.nickname_hint)
                    viewModel.name.observe(viewLifecycleOwner, { if (editText.text?.toString() != it) editText.setText(it) })

                    // clear other fields
                    viewModel.password.removeObservers(viewLifecycleOwner)
                    viewModel.email.removeObservers(viewLifecycleOwner)
                    validator = TextValidator(FieldValidator.USERNAME)
                }
                InputType.Password -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textInputLayout.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
                    }
                    editText.inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            android.text.InputType.TYPE_CLASS_TEXT
                    // Password fields use Done, which goes to imeOptionClickListener, and a
                    // visibility toggle instead of the clear icon.
                    editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    if (type is CreateSessionType.SignUpPassword) {
                        textInputLayout.helperText = resources.getString(R.string.password_hint)
                        // RegionHelper decides between the long and short password rules for
                        // sign-up only.
                        validator = if (RegionHelper.isKorea())
                            TextValidator(FieldValidator.PASSWORD_LONG)
                        else
                            TextValidator(FieldValidator.PASSWORD_SHORT)
                    } else {
                        // Login and connect passwords are only checked for being non-empty.
                        validator = TextValidator(FieldValidator.NOT_EMPTY)
                    }
                    viewModel.password.observe(viewLifecycleOwner, { if (editText.text?.toString() != it) editText.setText(it) })
                    // The password page also mirrors the current email into emailHoldingView,
                    // which is visible only for Connect3rdParty.
                    viewModel.email.observe(viewLifecycleOwner, { email -> emailHoldingView.text = email })

                    // clear other fields
                    viewModel.name.removeObservers(viewLifecycleOwner)
                }
            }

            // configure forgot password visibility
            forgotPassword.isVisible = type is CreateSessionType.LoginPassword || type is CreateSessionType.Connect3rdParty
            // Both flags are recomputed on every view creation, so a reused layout never keeps a
            // stale visibility.
            emailHoldingView.isVisible = type is CreateSessionType.Connect3rdParty

            // editText
            editText.addTextChangedListener(InputTextWatcher(type, this@CreateSessionFragment))

            // Here a tap only closes the keyboard.
            forgotPassword.setOnClickListener {
                requestCloseKeyboard()
            }

            // event handling
            editText.setOnEditorActionListener { _, actionId, event ->
                var handled = false
                // A hardware Enter arrives as IME_NULL with a key-down event; it is consumed here
                // with no further action.
                if (actionId == EditorInfo.IME_NULL && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    handled = true
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next only hides the keyboard and is marked handled.
                    AppUtils.closeKeyboard(binding!!.editText)
                    handled = true
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done counts as handled only when a listener is set; otherwise returning
                    // false lets the TextView apply its default action.
                    imeOptionClickListener?.let {
                        it()
                        handled = true
                    }
                }
                handled
            }
        }
    }

    fun requestCloseKeyboard() = AppUtils.closeKeyboard(binding!!.editText)

    /**
     * An empty stored value opens the keyboard so the user can type at once. A stored value only
     * takes focus, for example when going back to a page whose email is already filled in.
     */
    fun requestFocusOnEditText() {
        when (type.inputType) {
            InputType.Email -> {
                val email = viewModel.email.value
                if (email.isNullOrEmpty()) {
                    AppUtils.openKeyboard(binding!!.editText)
                } else {
                    binding!!.editText.requestFocus()
                }
            }
            InputType.Name -> {
                val name = viewModel.name.value
                if (name.isNullOrEmpty()) {
                    AppUtils.openKeyboard(binding!!.editText)
                } else {
                    binding!!.editText.requestFocus()
                }
            }
            InputType.Password -> {
                val password = viewModel.password.value
                if (password.isNullOrEmpty()) {
                    AppUtils.openKeyboard(binding!!.editText)
                } else {
                    binding!!.editText.requestFocus()
                }
            }
        }
    }

    /**
     * Passing null clears the error shown under the field.
     */
    fun setError(errorMessage: String?) = binding!!.textInputLayout.setError(errorMessage)

    /**
     * Holds the emitter created by checkValidity and settles it with the domain helper's outcome.
     */
    internal class EmailDomainCallback(val fragment: CreateSessionFragment, val emitter: SingleEmitter<Unit>) : EmailDomainHelper.EmailDomainCallback {
        override fun onFinish(email: String) {
            // Writes the email returned by the helper into the field, which InputTextWatcher
            // pushes to the view model, before signalling success.
            fragment.binding!!.editText.setText(email)
            emitter.onSuccess(Unit)
        }

        override fun onCancelDomain() {
            fragment.binding!!.editText.text?.toString()?.let {
                // Selects from just after '@' to the end so the domain can be retyped. For
                // "user@exmpl" this selects 5 to 10; with no '@', indexOf gives -1, the start
                // becomes 0 and the whole text is selected.
                fragment.binding!!.editText.setSelection(it.indexOf('@') + 1, it.length)
            }

            AppUtils.openKeyboard(fragment.binding!!.editText)
            // Fails the checkValidity stream after the keyboard has been reopened on the field.
            emitter.onError(Throwable()) // failure
        }
    }

    companion object {
        /**
         * previousType is null for the first page, and onResume then logs no from value.
         */
        fun createInstance(sessionType: CreateSessionType, previousType: CreateSessionType?): CreateSessionFragment {
            return CreateSessionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KEY_TYPE, sessionType)
                    putParcelable(ARG_KEY_PREVIOUS_SESSION_TYPE, previousType)
                }
            }
        }

        private const val ARG_KEY_TYPE = "session_type"
        private const val ARG_KEY_PREVIOUS_SESSION_TYPE = "prev_type"
    }
}
