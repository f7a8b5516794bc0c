/*
 * One listener class serves three fragment result streams, and the kind set at construction picks
 * one. Each branch reads its own bundle keys and hands the values to the fragment or its view
 * model. The no-result branch shows the empty layout each time, but it sends the event and loads
 * tag rows only when the page first switches into NO_RESULT.
 */
package app.search.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import app.config.NavigationState
import app.search.event.SearchNoResultEventModel
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel

// kind picks the handled result: 0 no-result check, 1 cell click, otherwise scroll state.
class SearchResultFragmentResultListener(
    private val fragment: SearchResultFragment,
    private val kind: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val apiPath = bundle.getString("apiPath")
                // apiPath is null when the key is missing, and the view model decides whether that
                // counts as valid.
                if (fragment.searchResultViewModel.checkRequestApiIsValid(apiPath)) {
                    fragment.binding.searchNoResultLayout.visibility = View.VISIBLE

                    if (GroupMembersHolder.isKidsProfile()) {
                        fragment.binding.noResultTag.visibility = View.GONE
                    }

                    // This guard stops repeated no-result answers from sending the event again or
                    // reloading tag rows. It holds until the query branch of SearchResultUiUpdater
                    // sets the page state back to RESULT.
                    if (fragment.searchResultViewModel.pageState != SearchResultViewModel.PageState.NO_RESULT) {
                        fragment.searchResultViewModel.pageState = SearchResultViewModel.PageState.NO_RESULT

                        fragment.searchResultViewModel.sendNoResultEvent(
                            SearchNoResultEventModel(
                                fragment.searchResultViewModel.path,
                                NavigationState.getLastReferrer()
                            )
                        )

                        // Kids profiles hide the tag area above and skip loading its rows.
                        if (!GroupMembersHolder.isKidsProfile()) {
                            fragment.searchResultViewModel.getTagRows()
                        }
                    }
                }
            }
            1 -> {
                // The relation must be present or the non-null assertion throws. The row and cell
                // information may be null and are passed on as they are.
                val relation = bundle.getParcelable<Relation>("cell_relation")!!
                val rowInformation = bundle.getParcelable<RowInformation>("cell_row_information")
                val cellInformation = bundle.getParcelable<CellInformation>("cell_information")
                fragment.relationClickListener.onClick(relation, rowInformation, cellInformation)
            }
            else -> {
                // getInt gives 0 if the key is absent.
                fragment.handleScrollState(bundle.getInt("scroll_state"))
            }
        }
    }
}
