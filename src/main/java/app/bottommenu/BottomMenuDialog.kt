/*
 * Shows a BottomMenuModel as a bottom sheet menu and reports the chosen item to the parent
 * fragment manager. newInstance puts the model in the arguments. onViewCreated reads it to set the
 * title and submit the list. A row click posts a fragment result under MENU_CONTENT_MODEL and then
 * dismisses the sheet.
 */
package app.bottommenu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding2.ContentMenuBinding
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomMenuDialog : BottomSheetDialogFragment() {
    /**
     * The lambda runs only at click time, so parentFragmentManager is looked up then and not at
     * construction. The result bundle carries the clicked item under both option keys.
     */
    private val adapter = BottomMenuAdapter { item ->
        parentFragmentManager.setFragmentResult(
            MENU_CONTENT_MODEL,
            bundleOf(MENU_OPTION_KEY to item, MENU_OPTION_VALUE to item)
        )
        dismiss()
    }
    /**
     * The arguments are read once, on first access. The value is null when no arguments or no
     * model were set, and then the title and list are left unfilled.
     */
    private val menuModel by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<BottomMenuModel?>("menu_model")
    }
    private var binding: ContentMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog with it.
        setStyle(STYLE_NORMAL, R.style.Theme_MainActivity_MenuDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting the state on show opens the sheet at full height instead of its collapsed peek
        // height.
        dialog.setOnShowListener {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContentMenuBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and onViewCreated relies on
        // onCreateView having set it again.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.menuItemList.adapter = adapter
        menuModel?.let { model ->
            binding!!.contentMenuTitle.text = model.title.get(requireContext())
            adapter.submitList(model.menuList)
        }
    }

    companion object {
        const val MENU_CONTENT_MODEL = "menu_content_model"
        const val MENU_OPTION_KEY = "menu_option_key"
        const val MENU_OPTION_VALUE = "menu_option_value"

        fun newInstance(menuModel: BottomMenuModel): BottomMenuDialog {
            return BottomMenuDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("menu_model", menuModel)
                }
            }
        }
    }
}
