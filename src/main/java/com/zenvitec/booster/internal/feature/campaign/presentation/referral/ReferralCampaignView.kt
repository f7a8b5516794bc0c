/*
 * Renders one referral campaign screen from a ReferralCampaignComponent and a BrandColorTheme,
 * filling an inflated binding with campaign info, the referral code, a share button, a navigate
 * card, a registration-status box and an optional notice. Everything is built in the constructor,
 * and renderView may then be called with new data; each call sets both the enabled and the
 * disabled state of the share button and navigate card. The share button's state depends on
 * whether the registration cap is reached. A nested tracker fires the navigate-view show event
 * once, either at once or on a later scroll of the scroll view.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in the init block below, which must stay above visibilityTracker because property
     * initializers run in order and the tracker reads binding.navigateLayout and
     * binding.scrollView.
     */
    private val binding: BstReferralCampaignViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BstReferralCampaignViewBinding.inflate(inflater, this, true)
    }

    /**
     * Created once per view, so every renderView call that has a reward message reuses this
     * dialog.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)

    private val visibilityTracker = ViewIsVisibleOnlyOnceOnScrollViewTracker(
        binding.navigateLayout,
        binding.scrollView,
    ) {
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
    }

    fun renderView(component: ReferralCampaignComponent, colorTheme: BrandColorTheme) {
        // The safe call skips injection when no user component exists, and rendering goes on
        // either way.
        BuzzBooster.userComponent?.inject(this@ReferralCampaignView)

        // CampaignInfoView
        with(binding.campaignInfoView) {
            renderView(component.campaignInfo, false)
        }

        // CampaignReferralView
        val referralInfo = component.campaignReferral
        val primaryColor = colorTheme.getPrimaryColor(context)

        binding.codeTextView.text = referralInfo.code
        binding.descriptionTextView.text = referralInfo.codeDescription
        // True when there is no cap or the cap is not yet reached; for example, 5 effective
        // registrations against a maximum of 5 give false, so the share button is shown as done.
        val haveToShowRegisteredPerson = referralInfo.maxRegistered == null ||
            referralInfo.effectiveRegistrations < referralInfo.maxRegistered
        if (!haveToShowRegisteredPerson) {
            binding.shareButton.text = context.getString(R.string.bst_referral_share_done_text)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
            ViewUtil.changeBackgroundTint(
                binding.shareButton,
                ContextCompat.getColor(context, R.color.bst_background_moderate),
            )
            binding.shareButton.isClickable = false
            // setCompoundDrawables uses the drawable's own bounds, so setBounds is required for
            // the icon to show. mutate keeps the tint from reaching other users of the same
            // drawable resource.
            binding.shareButton.setCompoundDrawables(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.bst_ic_share)
                    ?.mutate()
                    ?.apply {
                        setTint(ContextCompat.getColor(context, R.color.bst_text_supportive))
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    },
                null,
            )

            binding.copyMessageDescriptionTextView.visibility = GONE
        } else {
            binding.shareButton.text = context.getString(R.string.bst_referral_share_text)
            binding.shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            ViewUtil.changeBackgroundTint(binding.shareButton, colorTheme.getSecondaryColor(context))
            binding.shareButton.setOnClickListener {
                BuzzBooster.bridge.onShareCampaign(
                    context = context,
                    campaign = referralInfo,
                )
            }
            // No tint is set on this path, so the icon is a freshly mutated copy whose tint does
            // not come from an earlier disabled render.
            binding.shareButton.setCompoundDrawables(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.bst_ic_share)
                    ?.mutate()
                    ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) },
                null,
            )

            binding.copyMessageDescriptionTextView.visibility = VISIBLE
        }

        // The guide text is always set, even when the view holding it has just been hidden.
        binding.copyMessageDescriptionTextView.text = referralInfo.copyButtonGuideText

        // navigate view
        val navigateColor = ContextCompat.getColor(context, R.color.bst_text_default)
        // The card background uses the theme's secondary variant colour, and the navigate text
        // uses the primary colour read above.
        val navigateBackgroundColor = colorTheme.getSecondaryVariantColor(context)
        binding.navigateText.setTextColor(primaryColor)
        binding.navigateGuideMessageTextView.setTextColor(navigateColor)
        // When navigation is disabled, the guide and the navigate card are hidden, and they are
        // made visible again on the enabled path.
        if (!referralInfo.navigateEnable) {
            binding.inputReferralCodeGuideTextView.visibility = GONE
            binding.navigateLayout.visibility = GONE
        } else {
            binding.inputReferralCodeGuideTextView.visibility = VISIBLE
            binding.navigateLayout.visibility = VISIBLE
            binding.navigateLayout.setCardBackgroundColor(navigateBackgroundColor)
            binding.navigateLayout.setOnClickListener {
                BuzzBooster.bridge.onNavigateToCampaign(context)
            }
        }

        // Referral status view
        val referralStatusComponent = component.run {
            // Built on every render from the referral counts; it is passed to a view rather than
            // read from the component.
            BoxedInformationListComponent(
                title = context.getString(R.string.bst_referral_current_situation),
                items = mutableListOf(
                    BoxedInformationComponent(
                        leftText = context.getString(R.string.bst_referral_current_situation_registered),
                        null,
                        rightText = context.getString(
                            R.string.bst_referral_current_situation_registered_unit,
                            campaignReferral.effectiveRegistrations,
                        ),
                        rightDenominatorText = campaignReferral.maxRegistered?.let {
                            context.getString(
                                R.string.bst_referral_current_situation_registered_unit,
                                it,
                            )
                        },
                    ),
                ),
            )
        }
        binding.referralBoxedInformationView.renderView(
            component = referralStatusComponent,
            layoutParams = binding.referralBoxedInformationView.layoutParams,
            brandColorTheme = colorTheme,
        )

        // NoticeView
        component.notice?.also {
            // also returns the non-null notice, so the elvis branch below runs only when notice is
            // null and hides the view.
            binding.noticeView.renderView(
                notice = it,
            )
            binding.noticeView.visibility = VISIBLE
        } ?: kotlin.run {
            binding.noticeView.visibility = GONE
        }

        // Shown on every render that carries a reward message, with the theme's primary colour.
        component.rewardMessage?.let {
            val color = colorTheme.getPrimaryColor(context)
            rewardMessageDialog.showWithContent(it, color)
        }

        // The navigate-view show event is tracked no more than once per tracker. A
        // hidden navigateLayout keeps its position, so it can still count as visible here.
        visibilityTracker.trackWhenVisible()
    }

    /**
     * A visibility tracker class that tracks visibility of a view appears for the first time, assuming the target view is
     * inside of a view being scrolled in order to track its visibility by counting the appearance of the target view.
     *
     * @property targetView View that being tracked of its visibility.
     * @property scrollView View being scrolled while [targetView] moves.
     * @property onViewIsVisible Action being invoked when [targetView] becomes visible.
     * @property onScrollChangedListener Listener being invoked when scroll of [scrollView] changes.
     */
    class ViewIsVisibleOnlyOnceOnScrollViewTracker(
        private val targetView: View,
        private val scrollView: ScrollView,
        private val onViewIsVisible: () -> Unit,
    ) {
        /**
         * Shared by trackWhenVisible and the scroll listener, so the callback fires at most once
         * per tracker.
         */
        private var isTracked = false

        /**
         * Held in a field so that trackWhenVisible can remove and re-add the same instance.
         */
        private val onScrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
            // Takes the listener as a parameter because the lambda cannot refer to the enclosing
            // object itself; it unregisters the listener before firing, so later scrolls do
            // nothing.
            val trackNavigateLayoutIsVisibleOnlyOnce = { listener: ViewTreeObserver.OnScrollChangedListener ->
                scrollView.viewTreeObserver.removeOnScrollChangedListener(listener)
                isTracked = true
                onViewIsVisible.invoke()
            }

            // Checks visibility again on every scroll until the target fits fully inside the
            // visible area.
            override fun onScrollChanged() {
                if (isTargetVisible()) {
                    trackNavigateLayoutIsVisibleOnlyOnce.invoke(this)
                }
            }
        }

        /**
         * Fires the callback at once if the target is already fully visible and never registers
         * the listener in that case. Each call that finds it hidden registers the listener only
         * once, and once the callback has fired later calls do nothing.
         */
        fun trackWhenVisible() {
            if (isTracked) return
            if (isTargetVisible()) {
                isTracked = true
                onViewIsVisible()
            } else {
                // Removing first means repeated calls while the target is hidden leave one
                // registration rather than several.
                scrollView.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
                scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
            }
        }

        private fun isTargetVisible(): Boolean {
            // getDrawingRect gives the visible area in scroll content coordinates, so top and
            // bottom move with the scroll offset.
            val scrollViewBounds = Rect().also(scrollView::getDrawingRect)
            // Compares against targetView.y, which is relative to the target's parent, so the
            // check works only when that parent is the scroll content. The strict bounds need the
            // whole view inside. For example, a scroll of 200 with an 800-high viewport gives 200
            // to 1000, so a view at y 500 with height 100 counts as visible.
            return scrollViewBounds.top < targetView.y &&
                scrollViewBounds.bottom > targetView.y + targetView.height
        }
    }
}
