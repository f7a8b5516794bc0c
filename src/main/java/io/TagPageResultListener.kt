/*
 * Handles fragment results for the tag page. The index given at construction picks the behaviour,
 * so one class can be registered for different results.
 */
package io

import app.ui.click2.TagAction
import app.ui.click2.TagAction.TagActionClickEventParams
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.ui.tag.TagPageFragment
import com.lorsatra.wplay.ui.tag.adapter.TagPageDomainTab

// index 0 handles a clicked cell, any other index updates the state of a domain tab
class TagPageResultListener(
    private val fragment: TagPageFragment,
    private val index: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (index) {
            0 -> {
                // The cell relation is required and throws if absent, while the cell information
                // may be null. The action built from them runs first, and then its click event is
                // sent with the page path and the current domain.
                val cellRelation = result.getParcelable<Relation>("cell_relation")!!
                val cellInformation = result.getParcelable<CellInformation>("cell_information")
                TagAction.getTagActionFromRelation(cellRelation, cellInformation).let {
                    it.onClickAction(fragment)
                    fragment.viewModel.sendClickEvent(
                            it.getClickEventModel(
                                    TagActionClickEventParams(
                                            fragment.viewModel.pagePath,
                                            filterType = fragment.viewModel.currentDomain.domain,
                                    )
                            )
                    )
                }
            }
            else -> {
                val position = result.getInt("position")
                // The tab at the given position gets NO_RESULT when any tags are selected and
                // NO_TAG otherwise. For example, an empty selectedTags list yields NO_TAG.
                val state = if (fragment.viewModel.selectedTags.isNotEmpty()) {
                    TagPageDomainTab.TabState.NO_RESULT
                } else {
                    TagPageDomainTab.TabState.NO_TAG
                }
                fragment.viewModel.setDomainTabState(position, state)
            }
        }
    }
}
