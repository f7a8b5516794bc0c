/*
 * Opens the URL carried by an action URL relation through the fragment's URL navigator, using the
 * host activity; it must run inside a coroutine.
 */
package app.injection.contentdetail

import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation

internal suspend fun ContentDetailFragment.handleUrlRelation(
    actionUrlRelation: ActionUrlRelation
) {
    val urlNavigator = this.urlNavigator
    urlNavigator.navigate(this.requireActivity(), actionUrlRelation.url)
}
