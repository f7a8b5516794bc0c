/*
 * Renders an attendance campaign section from an AttendanceCampaignComponent: campaign info, a
 * center image, and an optional action button, notice and calendar. It can also show a reward
 * message dialog. The constructor inflates the binding and creates the dialog once. renderView
 * injects the image loader, resolves the brand's primary and secondary colors, and hands each part
 * to its child view, skipping the parts that are null.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class AttendanceCampaignView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attributeSet, defStyleAttr) {
        // Assigned by the inject call in renderView, not in init, so reading it before the first
        // renderView throws UninitializedPropertyAccessException.
        @Inject
        internal lateinit var imageLoader: ImageLoader

        private val binding: BstAttendanceCampaignViewBinding
        private val rewardMessageDialog: CampaignRewardMessageDialog

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = BstAttendanceCampaignViewBinding.inflate(inflater, this, true)
            // Created once per view and reused by every renderView call.
            rewardMessageDialog = CampaignRewardMessageDialog(context)
        }

        fun renderView(
            component: AttendanceCampaignComponent,
            colorTheme: BrandColorTheme,
            action: () -> Unit,
        ) {
            // Runs on every render, reassigning imageLoader each time; it must come before the
            // image loading below.
            BuzzBooster.buzzBoosterComponent.inject(this)

            val primaryColor = colorTheme.getPrimaryColor(context)
            val secondaryColor = colorTheme.getSecondaryColor(context)

            binding.campaignInfoView.renderView(component.campaignInfo, true)

            val imageUrl = component.imageUrl
            // The same top margin is used in both branches.
            val margin = resources.getDimension(R.dimen.bst_attendance_campaign_view_margin).toInt()
            // A remote image fills the width and wraps its height to the loaded image. A null or
            // empty URL gives a fixed square of the default size holding the bundled attendance
            // icon.
            if (!imageUrl.isNullOrEmpty()) {
                binding.centerImageView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        topMargin = margin
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageUrl)
            } else {
                val dimension = resources.getDimension(R.dimen.bst_attendance_campaign_default_image_size).toInt()
                binding.centerImageView.layoutParams =
                    LinearLayout.LayoutParams(
                        dimension,
                        dimension,
                    ).apply {
                        topMargin = margin
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, R.drawable.bst_ic_attendance)
            }

            // A null action leaves the action view untouched; a non-null one gets the primary
            // color and the tracked click event along with the caller's callback.
            component.action?.let {
                binding.campaignActionView.renderView(
                    campaignAction = it,
                    primaryColor = primaryColor,
                    clickUserEventType = UserEventType.ATTENDANCE_BUTTON_CLICK,
                    action = action,
                )
            }

            // Visibility is only ever set to VISIBLE here, so a notice or calendar shown by an
            // earlier call stays visible when a later component has none.
            component.notice?.let {
                binding.noticeView.renderView(it)
                binding.noticeView.visibility = VISIBLE
            }

            component.calendar?.let {
                binding.calendarView.renderView(
                    calendar = it,
                    primaryColor = primaryColor,
                    secondPrimaryColor = secondaryColor,
                )
                binding.calendarView.visibility = VISIBLE
            }

            // The dialog opens on each renderView call whose component carries a reward message,
            // tinted with the primary color.
            component.rewardMessage?.let {
                rewardMessageDialog.showWithContent(it, primaryColor)
            }
        }
    }
