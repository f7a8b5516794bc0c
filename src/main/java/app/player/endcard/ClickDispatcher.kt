/*
 * Routes a click to one of five handlers chosen by an integer kind, using three untyped arguments
 * whose meaning depends on that kind. onClick casts host, data and extra to the types the chosen
 * branch expects, so each caller must pair a kind with matching arguments. Kinds 3 and 4 navigate
 * to an item's destination and then record a tracking event. Kind 0 forwards to a user view's
 * listener, kind 2 runs a stored action, and any other kind opens a seasons sheet.
 */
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
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.view.widget.VirtualUserView

/**
 * A cast that does not match the kind throws ClassCastException at click time, not at
 * construction.
 */
class ClickDispatcher(
    host: Any,
    data: Any?,
    clickKind: Int,
    extra: Any?
) : View.OnClickListener {
    /**
     * Assigned once in init and never reassigned, so every click on one instance takes the same
     * branch with the same objects.
     */
    private val host: Any
    private val data: Any?
    private val clickKind: Int
    private val extra: Any?

    override fun onClick(v: View) {
        when (clickKind) {
            // Navigation runs before tracking. INDEX is the item's position in the component's
            // items, or -1 from indexOf if the item is not in that list.
            3 -> {
                val dialog = host as BottomSheetDialog
                val bottomSheetComponent = data as BottomSheetComponent
                val item = extra as BottomSheetComponent.Item
                dialog.activityNavigator.navigate(
                    dialog.context,
                    item.destinationMap
                )
                // TARGET is computed by handing the item's destinationMap get function to
                // getTarget as a method reference.
                UserEventTracker.track(
                    UserEventType.BOTTOM_SHEET_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(item),
                        UserEventValueKey.TARGET to dialog.activityNavigator.getTarget(
                            item.destinationMap::get
                        ),
                    ),
                )
            }
            
            // userId and virtualUser may both be null. They are passed on unchanged, and if the
            // listener is null the click does nothing.
            0 -> {
                val hostV = host as VirtualUserView
                val userId = data as String?
                val virtualUser = extra as VirtualUser?
                if (hostV.userType == VirtualUser.VirtualUserType.ADD) {
                    hostV.virtualUserClickListener?.onAddClick(userId, virtualUser)
                    return
                }
                // Lock only matters in NORMAL mode; any other mode sends the click to onEditClick,
                // locked or not.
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

            2 -> {
                val view = host as CampaignActionView
                @Suppress("UNCHECKED_CAST")
                val action = data as () -> Unit
                val clickUserEventType = extra as UserEventType
                view.binding.actionButton.setClickable(false) // prevent multiple click
                // The event is tracked only after action returns, so an exception from action
                // means no event is sent.
                action()
                UserEventTracker.track(clickUserEventType)
            }
            // Same navigate-then-track order as kind 3, but data is typed as CampaignComponent and
            // is cast again to ImageBannerComponent to find the index.
            4 -> {
                val banners = host as ImageBanners
                val component = data as CampaignComponent
                val item = extra as ImageBannerComponent.ImageBanner
                banners.activityNavigator.navigate(
                    banners.context,
                    item.destinationMap
                )
                UserEventTracker.track(
                    UserEventType.BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to (component as ImageBannerComponent).items.indexOf(item),
                        UserEventValueKey.TARGET to banners.activityNavigator.getTarget(
                            item.destinationMap::get
                        ),
                    ),
                )
            }
            else -> {
                // Covers every unlisted kind. The new sheet is shown on the dialog's parent
                // fragment manager and tagged with its class name.
                @Suppress("UNCHECKED_CAST")
                val contentList = host as List<Nothing>
                val seasonCode = data as String
                val dialog = extra as SiblingEpisodeDialog
                val f = SeasonsBottomSheetDialog.newInstance(contentList, seasonCode)
                f.show(dialog.parentFragmentManager, SeasonsBottomSheetDialog::class.java.getName())
            }
        }
    }

    /**
     * Copies the constructor parameters into the private fields read by onClick.
     */
    init {
        this.host = host
        this.data = data
        this.clickKind = clickKind
        this.extra = extra
    }
}
