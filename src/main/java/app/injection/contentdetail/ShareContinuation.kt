/*
 * Opens the default share dialog for a content share model through the fragment's share
 * controller, using the fragment's context rather than its activity.
 */
package app.injection.contentdetail

import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.wplay.share.data.ContentShareModel

internal fun ContentDetailFragment.share(
    shareModel: ContentShareModel
) {
    val shareAppController = this.shareAppController
    shareAppController.showShareAioContentDefaultDialog(this.requireContext(), shareModel)
}
