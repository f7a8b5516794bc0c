/*
 * Renders the attendance campaign screen by filling one inflated layout from an
 * AttendanceCampaignComponentV2 and a brand color theme. The caller invokes renderView, which
 * first injects the image loader and then resolves the primary and secondary colors. Those colors
 * go to the action button, the calendar, the share button and the ribbon banners. The secret
 * reward and share button are hidden when their component is null, and a bottom sheet, if present,
 * pops up as a dialog. Clicks are reported back through the supplied ActionListener or recorded
 * with UserEventTracker.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Filled only when renderView calls injectDependency, so reading it before the first
     * renderView throws the lateinit uninitialized-property exception.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    private val binding: BstAttendanceCampaignV2ViewBinding =
        BstAttendanceCampaignV2ViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    /**
     * Can be called again on the same view: the ribbon containers are cleared before they are
     * refilled. Each call with a bottomSheet opens a new dialog, and a null imageBanner leaves the
     * image banners view as it was.
     */
    fun renderView(
        component: AttendanceCampaignComponentV2,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Must run before the image loading below, because imageLoader is lateinit and is set only
        // here.
        injectDependency()

        val primaryColor: Int = brandColorTheme.getPrimaryColor(context)
        val secondPrimaryColor: Int = brandColorTheme.getSecondaryColor(context)

        val imageUrl = component.imageUrl
        // A null URL and an empty URL both fall back to the bundled attendance icon.
        if (imageUrl != null && imageUrl != "") {
            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.centerImageView,
                imageUrl
            )
        } else {
            binding.centerImageView.setImageResource(R.drawable.bst_ic_attendance)
        }
        // The click handler sends the action's URL to the listener as a FetchUrl action, and the
        // button reports ATTENDANCE_BUTTON_CLICK as its event type.
        component.action.let { action ->
            binding.campaignActionView.renderView(
                campaignAction = action,
                primaryColor = primaryColor,
                clickUserEventType = UserEventType.ATTENDANCE_BUTTON_CLICK,
                action = {
                    actionListener.onAction(ComponentView.Action.FetchUrl(action.actionUrl))
                }
            )
        }
        binding.noticeView.renderView(component.notice)
        binding.noticeView.visibility = View.VISIBLE
        binding.calendarView.renderView(
            component.calendar,
            primaryColor,
            secondPrimaryColor
        )
        binding.calendarView.visibility = View.VISIBLE

        val secretReward: SecretRewardComponent? = component.secretReward
        // Visibility is set on both branches, so a later render without a secret reward hides one
        // shown earlier.
        if (secretReward == null) {
            binding.secretReward.visibility = View.GONE
        } else {
            binding.secretReward.visibility = View.VISIBLE
            binding.secretReward.renderView(
                component = secretReward,
                layoutParams = null,
                brandColorTheme = brandColorTheme,
                actionListener = actionListener
            )
        }

        // A new BottomSheetDialog is built and shown on every render that carries a bottomSheet,
        // so repeated renders can stack dialogs.
        component.bottomSheet?.let { bottomSheet ->
            BottomSheetDialog(context).show(bottomSheet, brandColorTheme)
        }

        component.imageBanner?.let { imageBanner ->
            binding.imageBanners.renderView(imageBanner, null, brandColorTheme)
        }

        component.sharingButton.let { sharingButton ->
            if (sharingButton == null) {
                binding.shareButton.visibility = View.GONE
            } else {
                binding.shareButton.visibility = View.VISIBLE
                binding.shareButton.text = sharingButton.buttonText
                // Tracks the event before handing the share message to the system share flow as
                // plain text.
                binding.shareButton.setOnClickListener {
                    UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                    shareContent(context, "text/plain", sharingButton.shareMessage)
                }
                // Filled style: primary-colored background, overlay text color and an untinted
                // icon. Outlined style: transparent background, 1dp primary stroke, 8dp corners,
                // and primary text and icon.
                if (sharingButton.isColorFilled) {
                    ViewUtil.changeBackgroundTint(binding.shareButton, primaryColor)
                    binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                    // mutate keeps bounds and tint changes off other users of the same resource.
                    // setBounds is required because setCompoundDrawables, unlike its
                    // WithIntrinsicBounds variant, draws with the drawable's current bounds.
                    val rightDrawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)
                        ?.mutate()
                        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
                    binding.shareButton.setCompoundDrawables(null, null, rightDrawable, null)
                } else {
                    binding.shareButton.setTextColor(primaryColor)
                    binding.shareButton.background = GradientDrawable()
                        .apply {
                            setColor(Color.TRANSPARENT)
                            setStroke(1.toPxInt(context), primaryColor)
                            cornerRadius = 8.toPxFloat(context)
                        }
                    val rightDrawable = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)
                        ?.mutate()
                        ?.apply {
                            setTint(primaryColor)
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    binding.shareButton.setCompoundDrawables(null, null, rightDrawable, null)
                }
            }
        }

        // An empty list returns early and keeps any banners from a previous render; a non-empty
        // list clears both containers first so banners are not duplicated.
        component.ribbonBanners?.let { banners ->
            if (banners.isEmpty()) return@let
            binding.topRibbonBannerLayout.removeAllViews()
            binding.bottomRibbonBannerLayout.removeAllViews()
            banners.map { ribbonBanner ->
                val ribbonBannerView = RibbonBannerView(context)
                // The index is the number of banners already in the same container, so banners are
                // numbered per position in list order; for example TOP, BOTTOM, TOP gives indexes
                // 0, 0, 1, and UNKNOWN always gets 0.
                val ribbonBannerInPositionListSize = when (ribbonBanner.position) {
                    RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.childCount
                    RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.childCount
                    RibbonBannerComponent.Position.UNKNOWN -> 0
                }
                ribbonBannerView.renderView(
                    ribbonBannerComponent = ribbonBanner,
                    primaryColor = primaryColor,
                    index = ribbonBannerInPositionListSize
                )
                when (ribbonBanner.position) {
                    RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.addView(ribbonBannerView)
                    RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.addView(
                        ribbonBannerView
                    )

                    // UNKNOWN banners are rendered but never attached, so they do not appear.
                    RibbonBannerComponent.Position.UNKNOWN -> {}
                }
            }
        }
    }

    private fun injectDependency() {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
