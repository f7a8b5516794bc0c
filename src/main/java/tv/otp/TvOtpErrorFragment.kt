/*
 * A frameless dialog that shows the OTP error view and lets the user either exit or retry through
 * two buttons. Each button gets its own click listener, which reports the choice as a fragment
 * result under KEY_REQUEST and then closes the dialog.
 */
package tv.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding2.ErrorViewBinding

class TvOtpErrorFragment : DialogFragment() {
    companion object {
        fun newInstance() = TvOtpErrorFragment()
        const val KEY_REQUEST = "TvOtpErrorFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroy; the non-null assertion in onViewCreated relies
     * on onCreateView having run first.
     */
    var binding: ErrorViewBinding? = null

    /**
     * The style is set in onCreate because it must be in place before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialog theme style resource
        setStyle(
            STYLE_NO_FRAME, 2132083045
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ErrorViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // Mode 0 reports "exit"; refetch passes 1, which the listener reports as "retry".
            errorExit.setOnClickListener(TvOtpErrorClickListener(this@TvOtpErrorFragment, 0))
            refetch.setOnClickListener(TvOtpErrorClickListener(this@TvOtpErrorFragment, 1))
        }
    }
}
