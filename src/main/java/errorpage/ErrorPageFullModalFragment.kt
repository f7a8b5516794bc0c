/*
 * Shows a full-screen dialog with a black background that renders FullSizeErrorPage inside a
 * ComposeView. newInstance stores the texts in arguments under "title" and "message", and
 * onViewCreated reads them back inside setContent, falling back to string resources when a text is
 * missing or empty. A help-center button is added only when BrowserUtils finds a browser package;
 * tapping it opens the Zendesk home page through the injected helper. Dismissing the dialog
 * finishes the host activity.
 */
package errorpage

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ui.ErrorZendeskButton
import app.error.ui.FullSizeErrorPage
import app.network3.BrowserUtils
import app.network3.ZendeskHelper
import app.resources2.ResourceStrings
import app.ui.binding2.BaseComposeViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 전체 화면으로 노출되는 커스텀 연결 안내 페이지입니다.
 *
 * `FullSizeErrorPage` 컴포저블을 full-screen 다이얼로그에 호스팅하고, ZendeskHelper 를
 * 통해 고객센터 진입 버튼을 제공합니다.
 */
@AndroidEntryPoint
class ErrorPageFullModalFragment : ErrorPageFullModalDialogBase() {
    /**
     * Set in onCreateView and read with !! in onViewCreated, so it must not be touched before
     * onCreateView runs.
     */
    private var binding: BaseComposeViewBinding? = null

    /** 고객센터 진입을 위한 ZendeskHelper. Hilt 로부터 주입받습니다. */
    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    companion object {
        /** 이 Fragment 의 태그입니다. */
        const val TAG = "ErrorPageFullModal"

        /**
         * 주어진 제목/메시지를 표시하는 `ErrorPageFullModalFragment` 인스턴스를 생성합니다.
         *
         * @param title 표시할 제목 텍스트
         * @param message 표시할 메시지 텍스트
         * @return 구성된 `ErrorPageFullModalFragment`
         */
        @JvmStatic
        fun newInstance(title: String?, message: String?): ErrorPageFullModalFragment {
            val fragment = ErrorPageFullModalFragment()
            val args = Bundle()
            // These keys must match the ones read in onViewCreated. A null value stored here later
            // becomes the resource fallback text.
            args.putString("title", title)
            args.putString("message", message)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns true when BrowserUtils finds a package for the current context. Only then is the
     * help button composed.
     */
    private fun checkBrowserExists(): Boolean =
        BrowserUtils.getPackageNameToUse(context) != null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creates an ErrorPageDialog with no title bar and a black window background. The
        // full-size layout set here is set again in onStart.
        val dialog = ErrorPageDialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseComposeViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal of the dialog finishes the host activity, so the user leaves the activity
        // together with the error page.
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to MATCH_PARENT again once the dialog is started, keeping it full-size
        // after it is shown.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.composeView.setContent {
            // Example: a null title argument becomes "" through orEmpty(), and ifEmpty then loads
            // connection_unavailable_modal_title. A non-empty title is shown as is.
            val title = arguments?.getString("title").orEmpty()
                .ifEmpty { getString(ResourceStrings.connection_unavailable_modal_title) }
            val message = arguments?.getString("message").orEmpty()
                .ifEmpty { getString(ResourceStrings.connection_unavailable_modal_message) }

            FullSizeErrorPage(
                title = title,
                message = message,
                actionComponent = {
                    if (checkBrowserExists()) {
                        // The spacer and the button appear only when a browser exists, and that
                        // check runs during composition.
                        Spacer(modifier = Modifier.height(24.dp))
                        // The click lambda is remembered with this fragment as its key, so
                        // recomposition reuses the same lambda.
                        val onClick = remember(this@ErrorPageFullModalFragment) {
                            { zendeskHelper.showZendeskPage(requireActivity(), ZendeskHelper.ZendeskTarget.HOME) }
                        }
                        ErrorZendeskButton(onZendeskClick = onClick)
                    }
                }
            )
        }
    }
}
