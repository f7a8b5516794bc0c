package app.browse

import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.wplay.ui.browse.BrowseFragment

/** Opens the relation's action URL through the fragment's URL navigator. */
internal suspend fun BrowseFragment.handleActionUrl(relation: ActionUrlRelation) {
    // requireActivity throws if the fragment is not attached when the navigation runs.
    urlNavigator.navigate(requireActivity(), relation.url)
}
