package com.lorsatra.wplay.ui.list

import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.share.data.ContentShareModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import share2.ShareHelper
import app.share2.ShareBottomSheet

/**
 * onFailure is empty, so when the lookup or requireContext throws, no dialog is shown and nothing
 * is logged.
 */
suspend fun ListDetailFragment.shareListCoroutine(model: ContentShareModel) = runCatching {
    // The context is taken before waiting for the ordered share list.
    val context = requireContext()
    // Suspends until the ordered share list arrives; the error callback resumes the
    // continuation with the exception.
    val weigthList =
        suspendCoroutine { continuation: Continuation<List<String>> ->
            RegionHelper.getOrderedShares(requireContext()).subscribe({
                continuation.resume(it)
            }, {
                it.printStackTrace()
                continuation.resumeWithException(it)
            })
        }
    ShareHelper.getCustomShareAppList(
        context,
        weigthList,
        model.shareAssets
    )
}.onSuccess {
    // With no matching share apps, the default share dialog is shown instead of the bottom sheet.
    if (it.isEmpty()) {
        ShareHelper.showShareAioContentDefaultDialog(requireContext(), model)
    } else {
        ShareBottomSheet
            .newInstance(model, it)
            .show(
                childFragmentManager,
                "AioShareBottomSheetDialog"
            )
    }
}.onFailure {
}
