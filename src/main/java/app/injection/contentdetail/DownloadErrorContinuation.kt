/*
 * Passes a download failure on the content detail screen to its view model, together with the host
 * activity that requireActivity returns.
 */
package app.injection.contentdetail

import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel

internal fun ContentDetailFragment.handleDownloadError() {
    val viewModel: ContentDetailViewModel = this.viewModel
    viewModel.handleDownloadException(this.requireActivity())
}
