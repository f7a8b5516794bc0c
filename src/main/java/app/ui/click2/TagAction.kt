/*
 * Turns a tapped cell's relation into a click handler that builds a search click event model and
 * navigates. The companion factory picks the concrete subclass from the relation type. Callers
 * then use the same object for analytics and navigation.
 */
package app.ui.click2

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController
import app.config.NavigationState
import app.di4.NavigationDirections
import app.search.event.SearchClickEventModel
import app.search.event.SearchPath
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.R

sealed class TagAction(open val relation: Relation, open val cellInformation: CellInformation?) : ClickActionHandler {
    companion object {
        /**
         * Only ContentRelation is mapped. Any other Relation throws a plain Exception, so callers
         * must pass content relations or catch it.
         */
        fun getTagActionFromRelation(relation: Relation, cellInformation: CellInformation?): TagAction {
            return when (relation) {
                is ContentRelation -> TagContentDetailAction(relation, cellInformation)
                else -> throw Exception("Not expected cell input")
            }
        }

    }

    data class TagActionClickEventParams(
        val path: SearchPath,
        val subTarget: String? = null,
        val filterType: String,
    )

    abstract override fun getClickEventModel(params: TagActionClickEventParams): SearchClickEventModel

    abstract override fun onClickAction(fragment: Fragment)

    data class TagContentDetailAction(override val relation: ContentRelation, override val cellInformation: CellInformation?) :
        TagAction(relation, cellInformation) {

        // The referrer is read from NavigationState.lastReferrer when the model is built, not when
        // the action was created. The cell type and index are null when cellInformation is null.
        override fun getClickEventModel(params: TagActionClickEventParams): SearchClickEventModel =
            SearchClickEventModel(
                path = params.path,
                referrer = NavigationState.lastReferrer,
                link = "/content_detail",
                target = "cell",
                cellType = cellInformation?.type,
                cellIndex = cellInformation?.index,
                cellRelationType = relation.type,
                cellRelationId = relation.relationId,
                filterType = params.filterType
            )

        override fun onClickAction(fragment: Fragment) {
            // Resolves the controller from the activity's nav_host_fragment, not from the fragment
            // itself. The content id passed is seasonId when present, otherwise id. The second
            // argument is null, and the search id is attached through setSearchId.
            findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(
                NavigationDirections.showContentDetail(
                    relation.seasonId ?: relation.id,
                    null,
                    relation.singlePromoteId.toString()
                ).setSearchId(relation.searchId)
            )
        }
    }

}
