/*
 * Renders every banner of an ImageBannerComponent as a round-cornered image, stacked in a vertical
 * LinearLayout. Clicking a banner opens a landing activity. The first time a scroll leaves a
 * banner fully visible, a BANNER_ITEM_SHOW event goes to UserEventTracker. The scroll listeners
 * are kept in scrollListeners, so a later renderView call can detach them and rebuild the view
 * with new content. imageLoader and activityNavigator are injected inside renderView, before
 * either is used.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    init {
        // Adds 16dp of bottom padding below the whole stack, converted to pixels for the current
        // display.
        setPadding(0, 0, 0, 16.toPxInt(context))
    }

    /**
     * Holds each scroll listener registered by the latest render, so the next render can remove
     * them.
     */
    private val scrollListeners = ArrayList<ViewTreeObserver.OnScrollChangedListener>()

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is ImageBannerComponent) {
            throw Exception("ImageBanners needs ImageBannerComponent")
        }

        // Has to run before the per-item loop reads imageLoader and activityNavigator.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // Drops the banners of an earlier render, so repeated calls don't pile up items.
        removeAllViews()

        // Detaches the previous render's listeners before any new ones are added.
        scrollListeners.forEach { onScrollChangedListener -> viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener) }
        scrollListeners.clear()

        orientation = VERTICAL
        // An empty list hides the whole view and returns with no listeners registered.
        if (component.items.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        component.items.forEachIndexed { index, banner ->
            val binding = BstImageBannerItemBinding.inflate(LayoutInflater.from(context), this, false)

            imageLoader.loadImageWithRoundCorner(binding.root, banner.imageUrl, 12.toPxInt(context))
            // The cast holds because inflating with this LinearLayout as parent yields
            // LinearLayout.LayoutParams; it leaves an 8dp gap beneath each banner.
            with(binding.root.layoutParams as LayoutParams) {
                bottomMargin = 8.toPxInt(context)
            }
            binding.root.setOnClickListener {
                activityNavigator.openLandingActivity(
                    context = context,
                    target = activityNavigator.getTarget(banner.destinationMap::get)
                )
            }

            // Tracks the banner once it becomes fully visible, then stops listening
            val listener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // This check runs on every scroll change until the banner is fully visible.
                    // The index sent is the banner's position in component.items, so the second
                    // banner reports 1.
                    if (binding.root.isViewFullyVisible()) {
                        UserEventTracker.track(
                            UserEventType.BANNER_ITEM_SHOW,
                            mapOf(
                                UserEventValueKey.INDEX to index,
                                UserEventValueKey.TARGET to activityNavigator.getTarget { key -> banner.destinationMap[key] }
                            )
                        )
                        // Removing itself here means each banner's show event is sent at most once
                        // per render.
                        binding.root.viewTreeObserver.removeOnScrollChangedListener(this)
                    }
                }
            }
            // Registered in scrollListeners as well, so the next render can detach it even if the
            // banner never became fully visible.
            scrollListeners.add(listener)
            binding.root.viewTreeObserver.addOnScrollChangedListener(listener)

            addView(binding.root)
        }
    }
}
