/*
 * Turns a certification result into the matching follow-up UI, and registers the fragment-result
 * listeners that chain those dialogs together. Success opens the reward dialog, a need for
 * certification shows a modal tagged "need_cert", an age block shows an age-limit modal, and
 * failure shows a toast. setupFragmentResultListener must be called on the same FragmentManager
 * before any of these results arrive. Its "need_cert" listener opens the user certification
 * dialog, and the results from that dialog and from the reward dialog are passed on to the two
 * callbacks.
 */
package app.resources5

import com.lorsatra.wplay.R
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.callback4.CertificationResult
import androidx.compose.ui.text.AnnotatedString
import app.dialog.MaltModalDialogFragment as CertDialogFragment
import com.lorsatra.malt_android.component.modal.MaltModalData
import ui.flow.toast

object RewardConnectResultHandler {
    fun handleConnectRewardResult(
        context: Context,
        result: CertificationResult,
        fragmentManager: FragmentManager,
        referrer: String?
    ) {
        when (result) {
            CertificationResult.SUCCESS -> {
                // REQ_KEY is both the show tag and the key that RewardDialogFragment.dismiss sets
                // its result under, so the listener registered for that key below receives the
                // dismissal.
                RewardDialogFragment.newInstance(referrer).show(fragmentManager, RewardDialogFragment.REQ_KEY)
            }

            CertificationResult.NEED_CERT -> {
                // The "need_cert" tag must match the request key the listener waits for; that
                // listener fires only when a result is set under this exact key.
                CertDialogFragment.newInstance(
                    MaltModalData(
                        title = context.getString(R.string.need_cert_title),
                        content = context.getString(R.string.need_cert_content),
                        primaryButtonText = AnnotatedString(context.getString(R.string.need_cert_primary)),
                        secondaryButtonText = AnnotatedString(context.getString(R.string.need_cert_secondary))
                    )
                ).show(fragmentManager, "need_cert")
            }

            // This modal has only a secondary button and no content text.
            CertificationResult.AGE_LIMIT_BLOCKED -> {
                CertDialogFragment.newInstance(
                    MaltModalData(
                        title = context.getString(R.string.age_limit_title),
                        secondaryButtonText = AnnotatedString(context.getString(R.string.ok))
                    )
                ).show(fragmentManager, "age_limit")
            }

            CertificationResult.FAIL -> {
                // Failure opens no dialog; it only shows a fixed toast message.
                context.toast("버즈빌 연결 실패")
            }
        }
    }

    /**
     * Each call replaces any earlier listener for the same three keys, and results are delivered
     * only while lifecycleOwner is at least started.
     */
    fun setupFragmentResultListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onCertDismiss: () -> Unit,
        onRewardDismiss: () -> Unit
    ) {
        // The cert prompt leads on to the user certification dialog.
        fragmentManager.setFragmentResultListener(
            "need_cert",
            lifecycleOwner,
            { _, _ ->
                UserCertDialogFragment.newInstance().show(fragmentManager, UserCertDialogFragment.REQ_KEY)
            }
        )
        // Receives the result that UserCertDialogFragment.dismiss sets.
        fragmentManager.setFragmentResultListener(
            UserCertDialogFragment.REQ_KEY,
            lifecycleOwner,
            { _, _ -> onCertDismiss() }
        )
        fragmentManager.setFragmentResultListener(
            RewardDialogFragment.REQ_KEY,
            lifecycleOwner,
            { _, _ -> onRewardDismiss() }
        )
    }
}
