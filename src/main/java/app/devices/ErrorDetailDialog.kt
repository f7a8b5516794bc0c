/*
 * Shows a CommonError as a dialog with a title, a message, an optional device list and an optional
 * action button, built from an error passed in through newInstance. onCreate reads the error from
 * the arguments, onCreateView inflates the binding, and onViewCreated fills the views and picks
 * the action button's label and visibility. Cancelling reports "cancel" under REQUEST_KEY to the
 * parent fragment manager.
 */
package app.devices

import com.lorsatra.wplay.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding2.DeviceListDialogBinding
import com.lorsatra.domain.error.entity.CommonError

class ErrorDetailDialog : DialogFragment() {
    private var binding: DeviceListDialogBinding? = null
    lateinit var commonError: CommonError

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar
        )
        // Requires arguments set by newInstance: the cast to the non-null CommonError type throws
        // if the argument is absent.
        this.commonError = arguments?.get(KEY_COMMON_ERROR) as CommonError
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onCancel runs on back press or an outside touch, not on dismiss(), so this result is
        // posted only for those cases.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf("action" to "cancel"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DeviceListDialogBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons get handlers of the same class, told apart only by the index 0 or 1.
        binding!!.close.setOnClickListener(ErrorDialogClickListener(this, 0))
        binding!!.action.setOnClickListener(ErrorDialogClickListener(this, 1))


        var actionable = false
        // The symbol check wins over detail.upgrade. For example, a client_count_limit_exceeded
        // error with upgrade true still shows the manage-device label. Any other symbol with
        // upgrade true shows view_plans. With a null detail, the button stays hidden.
        if (this.commonError.symbol == "client_count_limit_exceeded") {
            actionable = true;
            binding!!.action.setText(R.string.manage_device_title)
        } else {
            if (this.commonError.detail?.upgrade == true) {
                actionable = true;
                binding!!.action.setText(R.string.view_plans)
            }
        }

        binding!!.action.visibility = if (actionable) View.VISIBLE else View.GONE
        // Shown only when detail and its devices list are both non-null.
        binding!!.devices.visibility =
            if (commonError.detail?.devices == null) View.GONE else View.VISIBLE

        binding!!.title.text = commonError.title
        binding!!.message.text = commonError.message
        // Puts one device entry on each line. When devices is null, the text becomes null, and the
        // view is already hidden above.
        commonError.detail?.let{d ->
            binding!!.devices.text = d.devices?.joinToString("\n")
        }
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "ErrorDetailDialogFragment")
    }

    companion object {
        const val REQUEST_KEY = "error_detail_dialog"
        private const val KEY_COMMON_ERROR = "common_error"

        @JvmStatic
        fun newInstance(commonError: CommonError): ErrorDetailDialog {
            return ErrorDetailDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_COMMON_ERROR, commonError)
                }
            }
        }
    }
}
