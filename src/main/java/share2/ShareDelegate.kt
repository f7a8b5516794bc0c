/*
 * Implements ShareController mostly by forwarding. The custom app list and the default share
 * dialog come from ShareHelper, and the Flowable of ordered shares comes from RegionHelper. Only
 * showAioShareBottomSheetDialog does its own work: it builds a new bottom sheet from the given
 * model and items and shows it.
 */
package share2

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.analytics.TrackingEvent
import app.layout.ShareController
import app.share2.ShareBottomSheet as AioShareBottomSheetDialog
import com.lorsatra.domain.content.entity.share.ShareAssets
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.share.data.ShareAppItem
import javax.inject.Inject
import io.reactivex.Flowable

class ShareDelegate @Inject constructor() : ShareController {
    override fun getCustomShareAppList(
        context: Context,
        orderGuide: List<String>,
        shareAssets: ShareAssets?,
    ): List<ShareAppItem> = ShareHelper.getCustomShareAppList(context, orderGuide, shareAssets)


    override fun getOrderedShares(context: Context): Flowable<List<String>> =
        RegionHelper.getOrderedShares(context)

    override fun showAioShareBottomSheetDialog(
        fragmentManager: FragmentManager,
        contentShareModel: ContentShareModel,
        shareAppItems: List<ShareAppItem>,
    ) {
        val bottomSheet: AioShareBottomSheetDialog =
            AioShareBottomSheetDialog.newInstance(contentShareModel, shareAppItems)
        // The fixed tag lets a caller look the sheet up in this FragmentManager later. Each call
        // shows a new instance.
        bottomSheet.show(fragmentManager, "AioShareBottomSheetDialog")
    }


    override fun showShareAioContentDefaultDialog(
        context: Context,
        content: ContentShareModel?,
        event: TrackingEvent?,
    ) {
        ShareHelper.showShareAioContentDefaultDialog(context, content, event)
    }


}
