/*
 * Shows a CommonError as a full-screen, title-less dialog with a title, a message, an optional
 * support button and a login button. newInstance packs the error's fields into the fragment
 * arguments, and onViewCreated reads them back, hiding each view whose text ends up empty. The
 * view binding is valid only between onCreateView and onDestroyView. Both button handlers run in
 * lifecycleScope, so they stop if the fragment is destroyed.
 */
package app.tellenia

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding2.LoginPromptBinding
import app.login3.LoginNavigator
import app.network3.ZendeskHelper
import com.lorsatra.domain.error.entity.CommonError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ErrorDialogFragment : HiltFragmentBase() {
    @Inject
    lateinit var sessionNavigator: LoginNavigator

    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the destroyed view is
     * not kept alive.
     */
    private var binding: LoginPromptBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BackHandlingDialog(this, requireContext())
        // Must be called before any content is set on the dialog, or the window feature request
        // fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let {
            // The transparent window background lets the inflated layout draw the whole screen
            // without the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginPromptBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size is set again once the dialog is showing, so the window still fills
        // the screen after it has been shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string. For example, an error with no detail stores
        // null for the button text, so the support button is hidden.
        val title = arguments?.getString(TITLE) ?: ""
        val content = arguments?.getString(CONTENT) ?: ""
        val buttonText = arguments?.getString(BUTTON_TEXT) ?: ""
        val faqId = arguments?.getString(FAQ_ID) ?: ""

        // This is non-null here because onCreateView has just set it.
        binding!!.apply {
            this.title.text = title
            this.title.isVisible = title.isNotEmpty()
            this.content.text = content
            this.content.isVisible = content.isNotEmpty()
            this.button.text = buttonText
            this.button.isVisible = buttonText.isNotEmpty()
            this.button.setOnClickListener {
                lifecycleScope.launch {
                    // The contact screen is the support site's new-request page; the FAQ id has
                    // no place in the tree's ZendeskHelper and is not sent.
                    zendeskHelper.showZendeskPage(requireContext(), ZendeskHelper.ZendeskTarget.AUTO, ZendeskHelper.PathRequestsNew)
                }
            }
            this.loginButton.setOnClickListener {
                lifecycleScope.launch {
                    // The result comes back under the navigator's own request key.
                    sessionNavigator.showLoginDialog(requireActivity(), LoginNavigator.REQUEST_KEY)
                }
            }
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val BUTTON_TEXT = "button_text"
        private const val FAQ_ID = "faq_id"

        fun newInstance(commonError: CommonError): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            // bundleOf accepts null values, so a null detail stores null strings. onViewCreated
            // turns those into empty text.
            fragment.arguments = bundleOf(
                TITLE to commonError.title,
                CONTENT to commonError.message,
                BUTTON_TEXT to commonError.detail?.buttonText,
                FAQ_ID to commonError.detail?.faqId
            )
            return fragment
        }
    }
}
