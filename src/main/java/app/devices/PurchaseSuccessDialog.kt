/*
 * Shows PurchaseMessage full screen as a dialog fragment, waits two seconds, then reports
 * RESULT_OK to its target fragment. If a pending action was supplied, it is attached to that
 * result. newInstance packs the title, description and pending action into the arguments, and
 * onViewCreated reads them back. The target fragment and request code go into the saved-state
 * bundle and are restored in onCreate, so the result can still be delivered after the fragment is
 * recreated.
 */
package app.devices

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.DialogFragment
import app.ui.binding2.BaseComposeViewBinding
import com.lorsatra.domain.action.PendingAction
import kotlinx.coroutines.delay

class PurchaseSuccessDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, and onViewCreated dereferences it with !!, so onCreateView must
     * run first.
     */
    private var binding: BaseComposeViewBinding? = null

    override fun getTheme(): Int {
        return app.R.style.PlayerDialog2_FullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set style
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            0
        )
        // Restores the target only when there is saved state and no target is already set. It
        // reads the keys written by onSaveInstanceState.
        if (savedInstanceState != null && targetFragment == null) {
            val targetRequestCode = savedInstanceState.getInt("TargetRequestCode")
            val targetFragment =
                parentFragmentManager.getFragment(savedInstanceState, "TargetFragment")
            setTargetFragment(targetFragment, targetRequestCode)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are routed to the fragment's onBackPressed. The default back handling runs
        // only if that returns false, and here it always returns true.
        return object : Dialog(requireContext()) {
            override fun onBackPressed() {
                if (!this@PurchaseSuccessDialog.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                // A transparent window background lets the composed background fill the screen
                // edge to edge.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    // Back presses are consumed; the dialog closes itself after the delay.
    private fun onBackPressed(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseComposeViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both keys are written only when a target exists, which is what the restore step in
        // onCreate expects.
        targetFragment?.let {
            outState.putInt("TargetRequestCode", targetRequestCode)
            parentFragmentManager.putFragment(outState, "TargetFragment", it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The MATCH_PARENT size is applied again each time the dialog starts, not only when
            // the dialog is created.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.composeView.setContent {
            // With the Unit key, this effect starts once when the content enters composition and
            // is not restarted on recomposition. After 2000 ms it calls the target's
            // onActivityResult. When no pending action was stored, the data Intent is null, so the
            // target receives RESULT_OK with null data.
            LaunchedEffect(Unit) {
                delay(2_000)
                targetFragment?.let {
                    it.onActivityResult(
                        targetRequestCode,
                        Activity.RESULT_OK,
                        arguments?.getParcelable<PendingAction>(KEY_PENDING_ACTION)
                            ?.let { pendingAction ->
                                Intent().apply {
                                    putExtra(KEY_PENDING_ACTION, pendingAction)
                                }
                            }
                    )
                }
            }
            // A missing title or description becomes an empty string through orEmpty, so the
            // message always renders.
            PurchaseMessage(
                title = requireArguments().getString(KEY_TITLE).orEmpty(),
                description = requireArguments().getString(KEY_DESCRIPTION).orEmpty(),
            )
        }
    }

    companion object {
        @JvmStatic
        fun `_access$onBackPressed`(dialog: PurchaseSuccessDialog) = dialog.onBackPressed()

        const val TAG = "PurchaseSuccessDialog"
        const val REQ_CODE = 109
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_PENDING_ACTION = "pending_action"

        /**
         * pendingAction may be null. In that case the bundle entry is null, getParcelable returns
         * null, and no Intent is built.
         */
        fun newInstance(title: String, description: String, pendingAction: PendingAction?) =
            PurchaseSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_DESCRIPTION, description)
                    putParcelable(KEY_PENDING_ACTION, pendingAction)
                }
            }
    }
}
