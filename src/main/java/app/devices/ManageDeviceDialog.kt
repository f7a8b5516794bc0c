/*
 * Shows a full-screen dialog for picking devices and deregistering them through
 * ManageDeviceViewModel. onCreate reads the managing context, onCreateView builds the binding and
 * list adapter, and onViewCreated observes three view-model streams through ManageDeviceObserver
 * (indices 0–2), wires clicks through ManageDeviceClickListener, and then starts loading. The
 * outcome goes to the parent fragment manager under REQUEST_KEY as an "action" of "cancel" or
 * "devices_removed".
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding2.ActionListBinding
import app.callbacks.SwitchCallback
import app.devices2.ManageDeviceAdapter
import app.di.viewmodel.ManageDeviceViewModel
import app.event.EventObserver
import app.ui.toolbar.ToolbarWrapper

class ManageDeviceDialog : DialogFragment() {
    /**
     * actionText is the string resource the action button shows once at least one device is
     * checked, so its label depends on why the dialog was opened.
     */
    enum class ManagingContext(val actionText: Int) {
        NORMAL(R.string.manage_device_text), PLAY(R.string.manage_device_for_play_text), DOWNLOAD(
            R.string.manage_device_for_download_text
        )
    }

    /**
     * Scoped to this fragment, so it lives as long as the dialog, not the host activity.
     */
    val viewModel: ManageDeviceViewModel by viewModels()
    /**
     * Public so the observer and click listener can reach the views. It is non-null only between
     * onCreateView and onDestroyView, which their !! accesses rely on.
     */
    var binding: ActionListBinding? = null
    lateinit var managingContext: ManagingContext

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf("action" to "cancel")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument falls back to PLAY instead of failing.
        this.managingContext =
            arguments?.getSerializable(KEY_MANAGING_CONTEXT) as? ManagingContext
                ?: ManagingContext.PLAY
        setStyle(  STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActionListBinding.inflate(inflater, container, false)
        // The adapter is created once per view; the index 0 observer casts it back to
        // ManageDeviceAdapter to submit lists.
        binding!!.list.adapter =
            ManageDeviceAdapter(SwitchCallback(this, 5))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Observers tied to viewLifecycleOwner are removed as the view
        // is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 feeds the device list into the adapter.
        viewModel.devices.observe(
            viewLifecycleOwner, Observer(
                ManageDeviceObserver(
                    this,
                    0
                )
            )
        )
        // Index 1 enables or disables the action button from the checked device ids.
        viewModel.checkedDevices.observe(
            viewLifecycleOwner,
            Observer(ManageDeviceObserver(this, 1))
        )
        // Index 2 closes the dialog and posts devices_removed.
        viewModel.removalResult.observe(
            viewLifecycleOwner,
            EventObserver(ManageDeviceObserver(this, 2))
        )


        ToolbarWrapper.setupToolbarStyle(requireContext(), binding!!.toolbar)
        binding!!.toolbar.title = getString(R.string.manage_device_title)
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_close)
        // Close icon uses index 1, which dismisses and posts a cancel result.
        binding!!.toolbar.setNavigationOnClickListener(ManageDeviceClickListener(this, 1))
        binding!!.actionButton.setOnClickListener(ManageDeviceClickListener(this, 0))

        // Runs every time the view is created, so a recreated view reloads the list.
        viewModel.loadDevices(requireContext())
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "ManageDeviceFragment")
    }

    /**
     * Outcomes that the play error handler reads under KEY_RESULT_OPERATION; this dialog reports its
     * own outcome as the "action" string ("cancel", "devices_removed") and sets no operation.
     */
    enum class Operation { CANCEL, LOG_OUT }

    companion object {
        const val REQUEST_KEY = "ManageDeviceFragment"
        const val KEY_RESULT_OPERATION = "result_operation"
        private const val KEY_MANAGING_CONTEXT = "managing_context"

        @JvmStatic
        fun newInstance(managingContext: ManagingContext): ManageDeviceDialog {
            return ManageDeviceDialog().apply {
                // bundleOf stores the enum as Serializable, which matches the getSerializable read
                // in onCreate.
                arguments = bundleOf(KEY_MANAGING_CONTEXT to managingContext)
            }
        }
    }
}
