/*
 * Turns a click on one of the OTP error dialog's buttons into a fragment result carrying an
 * "action" string, posted under the dialog's request key, and then dismisses the dialog.
 */
package tv.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class TvOtpErrorClickListener(val fragment: TvOtpErrorFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Only mode 0 means exit; every other value, not just 1, is treated as retry.
        when (mode) {
            // exit
            0 -> {
                val bundle = Bundle().apply {
                    putString("action", "exit")
                }
                // The result is posted before dismissing, so a listener registered for KEY_REQUEST
                // receives the chosen action.
                fragment.setFragmentResult(TvOtpErrorFragment.KEY_REQUEST, bundle)
                fragment.dismiss()
            }

            // retry
            else -> {
                val bundle = Bundle().apply {
                    putString("action", "retry")
                }
                fragment.setFragmentResult(TvOtpErrorFragment.KEY_REQUEST, bundle)
                fragment.dismiss()
            }

        }
    }
}
