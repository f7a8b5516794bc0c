/*
 * Shows the mapping-source picker dialog with the list of sources and the current selection. The
 * fixed string "source_selector" goes to the dialog's factory and is also the fragment tag, so
 * repeated calls share one tag.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import app.ui.menu.MappingSourceSelector
import app.bradenex.MappingSourceDialog
import com.lorsatra.wplay.core.dto.content.MappingSource

class SourceSelectorNavigator : MappingSourceSelector {
    override fun invoke(
        parentFragmentManager: FragmentManager,
        mappingSources: List<MappingSource>,
        selectedMappingSource: MappingSource
    ) {
        MappingSourceDialog
            .newInstance("source_selector", mappingSources as ArrayList<MappingSource>, selectedMappingSource)
            .show(parentFragmentManager, "source_selector")
    }
}
