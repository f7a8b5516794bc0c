/*
 * Builds a scrollable page from a ModularPageComponent and shows its dialogs. Each component in
 * the list is matched by type to a view, given layout params and margins, rendered, and added to
 * one vertical LinearLayout. After that, the page's dialog components are shown as reward dialogs,
 * toasts or pop-ups. createView clears and rebuilds every child view, while updateView re-renders
 * the existing children by position and falls back to createView if that throws. An update can
 * therefore reuse views only after createView has run, and both paths end by showing the dialog
 * list again.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.core.view.get
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * ScrollView accepts a single direct child, so every component view goes into contentLayout rather
 * than into this view itself.
 */
internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    private val contentLayout: LinearLayout = LinearLayout(context)

    /**
     * Passed to each CampaignRewardMessageDialog when showDialogs builds it, so it must be set
     * before createView or updateView runs; changing it later does not reach dialogs that are
     * already built.
     */
    var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null

    init {
        // Stretches contentLayout to at least the viewport height, so the last component, which
        // gets MATCH_PARENT in createView, can take up the space left below the others.
        isFillViewport = true

        contentLayout.orientation = LinearLayout.VERTICAL
        addView(contentLayout)

        // Sets the disallow-intercept flag on this view group and passes the same request up to
        // its parents.
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Because this always returns false, the ScrollView never takes over a gesture from a child
     * view.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Return false to allow touch events to be passed to child views
        return false
    }

    /**
     * Shows the dialogs in list order, chosen by concrete type; a type outside the three handled
     * ones is only logged as a warning, so it shows nothing on screen.
     */
    private fun showDialogs(dialogs: List<DialogComponent>, brandColorTheme: BrandColorTheme) {
        dialogs.forEach { dialog ->
            when (dialog) {
                is CampaignRewardMessage -> {
                    // A new dialog object is built for each reward message, taking the listener's
                    // current value and the page's brand theme.
                    CampaignRewardMessageDialog(context)
                        .apply {
                            listener = rewardMessageDialogListener
                        }.show(dialog, brandColorTheme)
                }
                is ToastComponent -> {
                    // CustomToast is built from contentLayout, unlike the two dialogs, which take
                    // only the context.
                    CustomToast(contentLayout).show(dialog)
                }
                is PopUpComponent -> {
                    PopUpDialog(context).show(dialog)
                }
                else -> BuzzLog.w("BuzzBooster", "Unknown dialog $dialog. Need update")
            }
        }
    }

    fun createView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Clearing first keeps repeated calls, including the fallback from updateView, from
        // stacking a second copy of the page.
        contentLayout.removeAllViews()

        // Each component starts with full width and content height, and the branches below add
        // margins or gravity to that same params object before it is handed to renderView.
        modularPageComponent.components.forEach { component ->
            var layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The last component fills the remaining height
            if (modularPageComponent.components.last() == component) {
                // For components [Notice, CampaignAction], only the action view matches the last
                // element, so it alone gets MATCH_PARENT height and takes the extra viewport
                // space.
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            }

            val view: View = when (component) {
                is CampaignInfo -> {
                    val clusterView = CampaignInfoView(context)
                    layoutParams = layoutParams.apply {
                        // CampaignInfo is inset on the left only, by 24 passed through toPxInt,
                        // and its right edge stays at the container edge.
                        leftMargin = 24.toPxInt(clusterView.context)
                    }
                    clusterView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                    clusterView
                }
                is RouletteComponent -> {
                    val rouletteComponentView = RouletteComponentView(context)
                    layoutParams = layoutParams.apply {
                        // The roulette is centered horizontally instead of getting side margins.
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Only this view and the CampaignAction, ScratchLottery and Web views receive
                    // actionListener; the other views render without one.
                    rouletteComponentView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                        actionListener = actionListener,
                    )
                    rouletteComponentView
                }
                is Notice -> {
                    val issueView = CampaignNoticeView(context)
                    issueView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                    issueView
                }
                is CampaignAction -> {
                    val actionView = CampaignActionView(context)
                    actionView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                        actionListener = actionListener,
                    )
                    actionView.setTag("action")
                    actionView
                }
                is BlankComponent -> {
                    val blankComponentView = BlankComponentView(context)
                    blankComponentView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                    blankComponentView
                }
                is PageEntryViewComponent -> {
                    val pageEntryView = PageEntryView(context)
                    layoutParams = layoutParams.apply {
                        // Page entries get equal left and right insets of 24 through toPxInt.
                        leftMargin = 24.toPxInt(pageEntryView.context)
                        rightMargin = 24.toPxInt(pageEntryView.context)
                    }
                    pageEntryView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                    pageEntryView
                }
                is ImageComponent -> {
                    val imageComponentView = ImageComponentView(context)
                    imageComponentView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                    imageComponentView
                }
                // scratch lottery
                is ScratchLotteryComponent -> {
                    val scratchLotteryComponentView = ScratchLotteryComponentView(context)
                    layoutParams = layoutParams.apply {
                        // The scratch lottery uses 20 per side, less than the 24 used by the other
                        // inset components.
                        leftMargin = 20.toPxInt(scratchLotteryComponentView.context)
                        rightMargin = 20.toPxInt(scratchLotteryComponentView.context)
                    }
                    scratchLotteryComponentView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                        actionListener = actionListener,
                    )
                    scratchLotteryComponentView
                }
                // boxedInfoList
                is BoxedInformationListComponent -> {
                    val boxedInformationListView = BoxedInformationListView(context)
                    layoutParams = layoutParams.apply {
                        leftMargin = 24.toPxInt(boxedInformationListView.context)
                        rightMargin = 24.toPxInt(boxedInformationListView.context)
                    }
                    boxedInformationListView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )

                    boxedInformationListView.apply {
                        tag = "boxedInformationList"
                    }
                }
                is WebComponent -> {
                    val webComponentView = WebComponentView(context)
                    webComponentView.renderView(
                        component = component,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                        actionListener = actionListener,
                    )
                    webComponentView
                }
                is UnknownCampaignComponent -> {
                    // Do nothing
                    return@forEach
                }
                else -> {
                    TODO("Need Implementation $component")
                }
            }
            // Adding views in list order keeps child positions in line with the component list
            // once unknown entries are left out.
            contentLayout.addView(view)
        }
        // Dialogs are shown after the loop, once per call, after every view has been added.
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    /**
     * Re-renders the current children with new data instead of creating them again, reusing each
     * child's existing layoutParams so the margins and last-item height from createView stay in
     * place. For example, components [CampaignInfo, Unknown, RouletteComponent] map to children 0
     * and 1, and the roulette data goes to child 1.
     */
    fun updateView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Any exception in the loop or in showDialogs leads to the catch, which rebuilds the page.
        // Examples are an IndexOutOfBoundsException from contentLayout.get when a child is
        // missing, or a ClassCastException when a child is not a ComponentView.
        try {
            var childIndex = 0
            modularPageComponent.components.forEach { component ->
                when (component) {
                    is UnknownCampaignComponent -> {}
                    else -> {
                        // UnknownCampaignComponent is skipped in createView and never added as a
                        // child, so the child index advances only for the other components.
                        val index = childIndex++
                        val view = contentLayout.get(index)
                        (view as ComponentView).renderView(
                            component = component,
                            layoutParams = view.layoutParams,
                            brandColorTheme = brandColorTheme,
                            actionListener = actionListener,
                        )
                    }
                }
            }
            // Dialogs are shown on every update as well, so each call presents the current dialog
            // list again.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (e: Exception) {
            // createView removes the partly updated children and builds every view again from this
            // data.
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }
}
