/*
 * Declares the sharing operations: a stream of ordered share app ids, building ShareAppItem lists
 * from chosen ids, and two ways of showing a share dialog. The list getCustomShareAppList returns
 * has the same type that showAioShareBottomSheetDialog takes.
 */
package app.layout

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorsatra.domain.content.entity.share.ShareAssets
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.share.data.ShareAppItem
import app.analytics.TrackingEvent
import io.reactivex.Flowable

interface ShareController {

  fun getOrderedShares(context: Context): Flowable<List<String>>

  fun getCustomShareAppList(
    context: Context,
    shareAppIds: List<String>,
    shareAssets: ShareAssets? = null,
  ): List<ShareAppItem>

  fun showShareAioContentDefaultDialog(
    context: Context,
    model: ContentShareModel?,
    trackingEvent: TrackingEvent? = when{
      // The default tracking event depends on model: a non-null model picks the detail-content
      // event tagged with its title, and a null model picks the profile event.
      model != null -> TrackingEvent.CHOOSE_SHARE_DETAIL_CONTENT_APP
        .addParameter("title", model.title)
      else -> TrackingEvent.CHOOSE_SHARE_PROFILE_APP
    },
    )

  fun showAioShareBottomSheetDialog(
    fragmentManager: FragmentManager,
    contentShareModel: ContentShareModel,
    shareAppList: List<ShareAppItem>,
  )
}
