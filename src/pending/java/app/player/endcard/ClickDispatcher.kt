package app.player.endcard

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.seasons.SeasonsBottomSheetDialog
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ItemDestinationFinder
import com.zenvitec.booster.internal.feature.component.ItemDestinationResolver
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.view.widget.VirtualUserView
import youtube.YoutubePlayerView

/**
 * clickKind picks how host, data and extra are cast in onClick: 0 virtual user, 1 YouTube, 2
 * campaign action, 3 bottom sheet item, 4 image banner, any other value seasons dialog. A
 * mismatched combination throws ClassCastException on click.
 */
class ClickDispatcher(
    host: Any,
    data: Any?,
    clickKind: Int,
    extra: Any?
) : View.OnClickListener {
    private val host: Any
    private val data: Any?
    private val clickKind: Int
    private val extra: Any?

    /**
     * Shortcut for kind 1; note the view becomes host and the id becomes data.
     */
    constructor(ownId: String, view: YoutubePlayerView, tapCb: YoutubePlayerView.YoutubeTapListener) : this(
        view,
        ownId,
        1,
        tapCb
    )

    override fun onClick(v: View) {
        when (clickKind) {
            3 -> {
                val dialog = host as BottomSheetDialog
                val bottomSheetComponent = data as BottomSheetComponent
                val item = extra as BottomSheetComponent.Item
                dialog.activityNavigator.navigate(
                    dialog.context,
                    ItemDestinationResolver(item)
                )
                UserEventTracker.track(
                    UserEventType.BOTTOM_SHEET_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(item),
                        UserEventValueKey.TARGET to dialog.activityNavigator.getTarget(
                            ItemDestinationFinder(item)
                        ),
                    ),
                )
            }
            
            0 -> {
                val hostV = host as VirtualUserView
                val userId = data as String?
                val virtualUser = extra as VirtualUser?
                // ADD users are handled before view mode or lock state are checked.
                if (hostV.userType == VirtualUser.VirtualUserType.ADD) {
                    hostV.virtualUserClickListener?.onAddClick(userId, virtualUser)
                    return
                }
                // Lock state only matters in NORMAL mode; any other mode reports an edit click.
                if (hostV.viewMode == VirtualUserView.ViewMode.NORMAL) {
                    if (hostV.locked) {
                        hostV.virtualUserClickListener?.onLockedClick(userId, virtualUser)
                    } else {
                        hostV.virtualUserClickListener?.onNormalClick(userId, virtualUser)
                    }
                } else {
                    hostV.virtualUserClickListener?.onEditClick(userId, virtualUser)
                }
            }

            1 -> {
                val youtubeView = host as YoutubePlayerView
                val videoId = data as String
                val cb = extra as YoutubePlayerView.YoutubeTapListener
                // The seek bar progress is appended as the start offset, e.g. progress 42 opens
                // the video at 42.
                val webUrl = StringBuilder()
                    .append("http://www.youtube.com/watch?v=")
                    .append(videoId)
                    .append("#t=")
                    .append(youtubeView.controls.seekBar.progress)
                    .toString()
                val timeSyncedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                // Failures such as no app handling the link are only logged; the tap listener is
                // used only for the log tag.
                try {
                    youtubeView.playerView.context.startActivity(timeSyncedIntent)
                } catch (e: Exception) {
                    Log.e(
                        cb.javaClass.getSimpleName(),
                        if (e.message != null) e.message!! else "Can't open url to YouTube"
                    )
                }
            }

            2 -> {
                val view = host as CampaignActionView
                @Suppress("UNCHECKED_CAST")
                val action = data as () -> Unit
                val clickUserEventType = extra as UserEventType
                // The button stays unclickable after this; nothing here re-enables it.
                view.binding.actionButton.setClickable(false) // prevent multiple click
                action()
                UserEventTracker.track(clickUserEventType)
            }
            4 -> {
                val banners = host as ImageBanners
                val component = data as CampaignComponent
                val item = extra as ImageBannerComponent.ImageBanner
                banners.activityNavigator.navigate(
                    banners.context,
                    ImageBanners.BannerDestinationResolver(item)
                )
                UserEventTracker.track(
                    UserEventType.BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to (component as ImageBannerComponent).items.indexOf(item),
                        UserEventValueKey.TARGET to banners.activityNavigator.getTarget(
                            ImageBanners.BannerDestinationFinder(item)
                        ),
                    ),
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val contentList = host as List<Nothing>
                val seasonCode = data as String
                val dialog = extra as SiblingEpisodeDialog
                val f = SeasonsBottomSheetDialog.newInstance(contentList, seasonCode)
                f.show(dialog.parentFragmentManager, SeasonsBottomSheetDialog::class.java.getName())
            }
        }
    }

    init {
        this.host = host
        this.data = data
        this.clickKind = clickKind
        this.extra = extra
    }
}
