/*
 * Shows a full-screen user certification dialog that only inflates its layout and reports its
 * dismissal through the fragment result API. RewardConnectResultHandler opens it after the
 * need-cert prompt and listens under REQ_KEY, so calling dismiss is what triggers that handler's
 * onCertDismiss callback.
 */
package app.resources5

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.databinding.DialogUserCertBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserCertDialogFragment : UserCertDialogFragmentBase() {
    companion object {
        /**
         * This key is both the show tag and the result key.
         */
        const val REQ_KEY = "UserCertDialogFragment"

        fun newInstance() = UserCertDialogFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun dismiss() {
        // The result is set before super.dismiss so the listener receives it; a cancel that
        // bypasses dismiss sends nothing.
        setFragmentResult(REQ_KEY, bundleOf("KEY_RESULT_ACTION" to "Dismiss"))
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaltFullModalDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local and is not kept, so no view references remain after the view is
        // destroyed.
        val binding = DialogUserCertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
