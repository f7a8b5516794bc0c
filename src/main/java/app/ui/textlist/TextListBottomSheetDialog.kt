/*
 * Shows a bottom sheet dialog with a title and a selectable text list, and returns the tapped
 * index as a fragment result. createInstance stores the title, the request key, the strings and
 * the selected index in the arguments. The viewModels() delegate's default factory gives those
 * arguments to TextListViewModel through its SavedStateHandle. The view model's LiveData fills the
 * adapter, and a tap sends the result under the request key and then closes the dialog.
 */
package app.ui.textlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.binding2.BottomSheetBinding
import app.ui2.BottomSheetDialogBase
import com.lorsatra.wplay.R

class TextListBottomSheetDialog : BottomSheetDialogBase() {
    companion object {
        const val KEY_RESULT_SELECTED_INDEX = "result_selected_index"

        /**
         * The list and selected index use the view model's key names so that TextListViewModel can
         * read them back from its saved state.
         */
        fun createInstance(
            title: String,
            requestKey: String,
            list: List<String>,
            selectedIndex: Int
        ) = TextListBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("requestKey", requestKey)
                putStringArray(TextListViewModel.KEY_LIST, list.toTypedArray())
                putInt(TextListViewModel.KEY_SELECTED_INDEX, selectedIndex)
            }
        }
    }

    /**
     * The binding is only set between onCreateView and onDestroyView. The !! accesses below depend
     * on being called within that window.
     */
    private var binding: BottomSheetBinding? = null

    private val viewModel : TextListViewModel by viewModels()

    /**
     * The base class is given the inflated container to host the dialog content.
     */
    override fun getDialogViewContainer(): ViewGroup {
        return binding!!.dialogContainer
    }

    override fun getDialogViewContainerWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dialog_width)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops the reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result Bundle holds the tapped position under KEY_RESULT_SELECTED_INDEX. A missing
        // requestKey argument throws at this point.
        binding!!.list.adapter = TextListAdapter { selected ->
            setFragmentResult(
                requireArguments().getString("requestKey")!!,
                Bundle().also { it.putInt(KEY_RESULT_SELECTED_INDEX, selected) }
            )
            dismiss()
        }

        // A null title argument is passed to setTitle as null.
        binding!!.headerView.apply {
            setTitle(arguments?.getString("title"))
            setOnClickCloseListener { dismiss() }
        }

        // Each emission rebuilds the whole list, marking only the entry whose index equals
        // selectedIndex. For example, with selectedIndex 1 and the list [a, b, c], only b is shown
        // as selected.
        viewModel.textList.observe(viewLifecycleOwner) { textList ->
            (binding!!.list.adapter as TextListAdapter).submitList(textList.mapIndexed { i, s ->
                TextListAdapter.SelectableText(s, i == viewModel.selectedIndex)
            })
        }
    }
}
