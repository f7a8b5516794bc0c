/*
 * Shows a full-screen dialog listing mapping sources from its arguments, with one of them marked
 * selected. The arguments go to MappingSourceViewModel. Its list LiveData builds one
 * MappingSourceItemView per source, and its index LiveData checks and focuses the matching row.
 * Tapping a row selects that source by key, and the change comes back through the index. The close
 * button or releasing the back key dismisses the dialog.
 */
package app.bradenex

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.lorsatra.wplay.core.dto.content.MappingSource
import app.ui.binding3.MappingSourceDialogBinding
import com.lorsatra.wplay.R

class MappingSourceDialog : DialogFragment() {
    internal val viewModel: MappingSourceViewModel by viewModels()

    /** The fragment result key the caller passed to newInstance; the chosen source is sent under it. */
    internal val requestKey: String
        get() = requireArguments().getString("exit")!!
    private var binding: MappingSourceDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the binding is kept so the observers and click wiring can
        // reach the views.
        binding = MappingSourceDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held; the list observer returns early when this is
        // null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the index observer, so rows are normally built before a selection is
        // applied to them. Rows are appended in list order, which keeps each child's position
        // equal to its list index.
        viewModel.mappingSources.observe(viewLifecycleOwner) { mappingSources ->
            val container = binding?.selectableItemsContainer ?: return@observe

            mappingSources.forEach { mappingSource ->
                container.addView(
                    MappingSourceItemView(requireContext()).apply {
                        setText(mappingSource.displayName ?: "")
                        setOnClickListener {
                            // A null key becomes an empty string, which matches only a source
                            // whose key is empty. With no match, the selection becomes null and
                            // the index becomes -1.
                            viewModel.updateWatchingSource(mappingSource.mappingSource ?: "")
                        }
                    }
                )
            }
        }

        viewModel.selectedMappingSourceIndex.observe(viewLifecycleOwner) { activateBySelectedMappingSource(it) }

        val mappingSources = requireArguments().getParcelableArrayList<MappingSource>(KEY_MAPPING_SOURCES)!!
        val selectedMappingSource = requireArguments().getParcelable<MappingSource>(KEY_SELECTED_MAPPING_SOURCE)!!

        viewModel.init(mappingSources, selectedMappingSource)

        binding!!.close.setOnClickListener { dismissAllowingStateLoss() }
        // Closes the dialog when the back key is released
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }
    }

    private fun activateBySelectedMappingSource(index: Int) {
        // A value of -1 means there is no list or no match, and the current check and focus are
        // left as they are.
        if (index < 0) {
            return
        }

        // For example, index 2 shows the icon on the third row only and gives that row focus.
        binding!!.selectableItemsContainer.children.forEachIndexed { i, view ->
            val isActive = i == index
            (view as? MappingSourceItemView)?.setChecked(isActive)
            if (isActive) {
                view.requestFocus()
            }
        }
    }

    companion object {
        fun newInstance(requestKey: String, mappingSources: ArrayList<MappingSource>, selectedMappingSource: MappingSource) = MappingSourceDialog().apply {
            arguments = Bundle().apply {
                putString("exit", requestKey)
                putParcelableArrayList(KEY_MAPPING_SOURCES, mappingSources)
                putParcelable(KEY_SELECTED_MAPPING_SOURCE, selectedMappingSource)
            }
        }

        const val KEY_MAPPING_SOURCES = "mapping_sources"
        const val KEY_SELECTED_MAPPING_SOURCE = "selected_mapping_source"
    }
}
