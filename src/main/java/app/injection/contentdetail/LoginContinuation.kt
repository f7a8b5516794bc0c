/*
 * Shows the login dialog from the host activity and passes "/content_detail" as the source path.
 */
package app.injection.contentdetail

import com.lorsatra.wplay.contentDetail.ContentDetailFragment

internal suspend fun ContentDetailFragment.login() {
    val sessionNavigator = this.sessionNavigator
    sessionNavigator.showLoginDialog(this.requireActivity(), "/content_detail")
}
