/*
 * A frameless dialog that shows the exit view and ends the host activity whenever its view is torn
 * down. Its single exit button forwards clicks to ClickDispatcher together with this fragment and
 * a selector code.
 */
package tv.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.callbacks.ClickDispatcher
import app.binding2.ExitDialogBinding

class TvOtpExitFragment :DialogFragment() {
    companion object {
        fun newInstance() = TvOtpExitFragment()
    }
    /**
     * Assigned in onCreateView and cleared in onDestroy, so the assertion in onViewCreated depends
     * on that order.
     */
    var binding: ExitDialogBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialog theme style resource
        setStyle(
            STYLE_NO_FRAME, 2132083045
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExitDialogBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Any teardown of the view finishes the host activity, whether the dialog is dismissed,
     * cancelled with back, or its view is destroyed by a configuration change.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // shared click listener; 18 selects this fragment's action
            exit.setOnClickListener(ClickDispatcher(this@TvOtpExitFragment, 18))
        }
    }
}
