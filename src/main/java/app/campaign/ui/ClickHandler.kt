/*
 * Routes a view click to one of many small actions, chosen by the integer kind, and casts the
 * untyped id and item to whatever types that action needs. Most branches pass the item to a
 * callback held by a view holder, adapter or view. The others start a share intent, navigate to a
 * destination, update a dialog's view model and send back a fragment result, or build and show a
 * tooltip popup. The code that creates the handler must pair each kind with matching id and item
 * types, because a wrong pairing only fails, as a cast error, when the click happens. Any kind
 * outside 0 to 17, including a negative one, falls to the agreement confirm branch.
 */
package app.campaign.ui

import app.banner3.AgreementView
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding2.LegalAgreeBinding
import app.cash.model.CashPlan
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerAdapter
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListAdapter
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageListAdapter
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.feed.solrator.ElreRexEntryBinder
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.filter.SolraTorFilterItem
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity
import com.zenvitec.selberen.benefit.presentation.feed.R as FeedR
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewHolder
import com.lorsatra.wplay.share.data.ShareAppItem
import app.tv.comment2.CommentViewHolder
import app.tv.comment2.TvContentComment
import app.delegate.DispatchingClickListener
import tv.episode.sort.EpisodeSortViewHolder
import tv.episode.sort.TvEpisodeSort
import app.elrerex.ElreRexPopupRunnable
import app.plan.ui.PlanAdapter
import app.seasons.SeasonItem
import app.seasons.SeasonViewHolder
import share.app.ShareAppViewHolder
import sibling.episode.SiblingEpisode
import app.bradenex.MappingSourceDialog

// One listener class shared by many click actions; kind selects the action, id and item are its captured values.
class ClickHandler(val kind: Int, val id: Any?, val item: Any?) : View.OnClickListener {
    /**
     * Every branch reads id and item only at click time, so a holder's current fields are used,
     * not the ones it had when the listener was set.
     */
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                // Kind 0 expects an action listener in id and a URL string in item; the URL is
                // wrapped as a FetchUrl action.
                val actionListener = this.id as ComponentView.ActionListener
                val url = this.item as String?
                actionListener.onAction(ComponentView.Action.FetchUrl(url!!))
                return
            }
            1 -> {
                // The clicked view is passed along with the fragment and entry, so it must not be
                // null here.
                ElreRexEntryBinder.onEntryClicked(this.id as SolraTorFragment, this.item as ElreRexEntry, v!!)
                return
            }
            2 -> {
                val holder = this.id as CommentViewHolder
                holder.actionOnClick.invoke(this.item as TvContentComment)
                return
            }
            3 -> {
                val referralView = this.id as ReferralCampaignView
                val referral = this.item as CampaignReferral
                val referralMessage = referral.referralMessage
                // Sends the referral message as plain text through the system share chooser, using
                // the referral view's context to start the activity.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, referralMessage)
                    referralView.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CustomToast(referralView).show(R.string.bst_referral_share_failed_message)
                }
                // The share-button event is tracked after the try block, so it is recorded whether
                // or not the share activity started.
                UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
                return
            }
            4 -> {
                val adapter = this.id as ImageBannerAdapter
                val holder = this.item as ImageBannerAdapter.ImageBannerViewHolder
                // The banner list wraps around, so the position is taken modulo its size.
                val position = holder.adapterPosition
                // A negative adapter position means the holder is not bound to a row, so the click
                // does nothing.
                if (position < 0) return
                val banner: ImageBannerComponent.ImageBanner =
                    adapter.list[position % adapter.list.size]
                val context = holder.itemView.context
                adapter.activityNavigator.navigate(context, banner.destinationMap)
                return
            }
            5 -> {
                val entryView = this.id as PageEntryView
                val component = this.item as CampaignComponent
                // The component is cast to PageEntryViewComponent so the destination map can be
                // built from it before navigating.
                entryView.activityNavigator.navigate(entryView.context, PageEntryView.destinationMap(component as PageEntryViewComponent))
                return
            }
            6 -> {
                val component = this.item as CampaignComponent
                val actionListener = this.id as ComponentView.ActionListener?
                if (actionListener != null) {
                    val actionUrl = (component as TransparentButtonComponent).actionUrl
                    actionListener.onAction(ComponentView.Action.FetchUrl(actionUrl))
                }
                return
            }
            7 -> {
                val dialog = this.id as MappingSourceDialog
                val source = this.item as MappingSource
                // A null mapping source is passed as an empty string.
                dialog.viewModel.updateWatchingSource(source.mappingSource ?: "")
                // The result bundle reads selectedMappingSource after the update above, so the
                // update must run first for the caller to receive the new value.
                dialog.setFragmentResult(
                    dialog.requestKey,
                    bundleOf("selected_mapping_source" to dialog.viewModel.selectedMappingSource)
                )
                // The dialog is dismissed only after the result is set, so the caller gets the
                // selection as the dialog closes.
                dialog.dismiss()
                return
            }
            8 -> {
                val viewModel = this.id as SolraTorFragmentViewModel
                val filterItem = this.item as SolraTorFilterItem
                // Only the filter's index reaches the view model; the rest of the filter item is
                // not used.
                viewModel.onFilterClicked(filterItem.index)
                return
            }
            9 -> {
                val activity = this.id as ElreRexActivity
                val elreRexDetail = this.item as ElreRexDetail
                // The dim view gets a new click listener before it is shown again over the screen.
                activity.dimView.setOnClickListener(DispatchingClickListener(7))
                // Removing and then re-adding the dim view makes it the last child of the root, so
                // it draws above its siblings; if it was not attached, the removal does nothing
                // and it is simply added.
                activity._binding!!.root.removeView(activity.dimView)
                activity._binding!!.root.addView(activity.dimView)
                // Builds the tutorial tooltip shown in the popup window.
                val popupWindow = activity.skippedDayTooltipPopup.value
                // The popup content is built in code as a container holding a rounded, elevated
                // card, with the tooltip text inside the card.
                val container: ViewGroup = LinearLayout(activity)
                val card = CardView(activity)
                card.radius = 8.toPxFloat(activity)
                card.cardElevation = 4.toPxFloat(activity)
                card.setCardBackgroundColor(
                    ContextCompat.getColor(activity, FeedR.color.zenvitec_benefit_hub_background_default)
                )
                val tooltip = TextView(activity)
                // The tooltip string is formatted with the number of states in the detail; for
                // example, five states give it the argument 5.
                tooltip.text = tooltip.context.getString(
                    FeedR.string.zenvitec_feed_lucky_box_consecutive_tutorial_tooltip,
                    elreRexDetail.states.size
                )
                tooltip.setTextColor(ContextCompat.getColor(activity, FeedR.color.zenvitec_benefit_hub_text_default))
                tooltip.textSize = 14.0f
                tooltip.typeface = Typeface.DEFAULT_BOLD
                tooltip.elevation = 16.toPxFloat(activity)
                tooltip.setPadding(
                    8.toPxInt(activity), 8.toPxInt(activity),
                    8.toPxInt(activity), 8.toPxInt(activity)
                )
                card.addView(tooltip)
                // Wrap-content layout params with a 4 dp margin on every side leave room around
                // the card so its elevation shadow is not clipped by the container.
                val params: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val margin = 4.toPxInt(activity)
                params.setMargins(margin, margin, margin, margin)
                container.addView(card, params)
                // The content is set before the show runnable is posted, so the popup already
                // holds the finished tooltip when it is displayed.
                popupWindow.contentView = container
                // Posting to the progress view defers the runnable until that view's message queue
                // handles it, after the current click has returned.
                activity._binding!!.elreRexProgressView.post {
                    try {
                        ElreRexPopupRunnable(activity, 2).run()
                    } catch (e: WindowManager.BadTokenException) {
                        // The binding may already be null if the view was torn down before the
                        // post ran, so the cleanup is skipped in that case.
                        if (activity._binding != null) {
                            activity.skippedDayTooltipPopup.value.dismiss()
                            activity._binding!!.root.removeView(activity.dimView)
                            activity.viewModel.onViewStateError()
                        }
                    }
                }
                // This second runnable is scheduled 3000 ms later, whether or not the first one
                // succeeded.
                activity._binding!!.elreRexProgressView.postDelayed(ElreRexPopupRunnable(activity, 3), 3000L)
                return
            }
            10 -> {
                val holder = this.id as GifticonListAdapter.GifticonViewHolder
                val adapter = this.item as GifticonListAdapter
                // The holder's gifticon is checked at click time, so a holder with no bound item
                // ignores the click.
                if (holder.gifticon != null) {
                    adapter.onClickIdleItem.invoke(holder.gifticon!!)
                }
                return
            }
            11 -> {
                val adapter = this.id as InAppMessageListAdapter
                val holder = this.item as InAppMessageListAdapter.InAppMessageViewHolder
                // The reference may give back null, and then the click is dropped without calling
                // anything.
                val listener = adapter.clickListener.get()
                if (listener != null) {
                    // Null campaign id, deep link or destination values are passed on as empty
                    // strings, so the listener always gets three non-null arguments.
                    listener.onClick(holder.campaignId ?: "", holder.deepLink ?: "", holder.destination ?: "")
                }
                return
            }
            12 -> {
                val holder = this.id as ShareAppViewHolder
                holder.onItemClick.invoke(this.item as ShareAppItem)
                return
            }
            13 -> {
                val holder = this.id as SiblingEpisodeViewHolder
                holder.itemClick.invoke(this.item as SiblingEpisode)
                return
            }
            14 -> {
                val adapter = this.id as ListEntryPointAdapter
                val holder = this.item as ListEntryPointAdapter.CampaignViewHolder
                // Works like kind 11, but on the list entry-point adapter and its campaign holder,
                // calling onClickItem instead.
                val listener = adapter.clickListenerRef.get()
                if (listener != null) {
                    listener.onClickItem(holder.campaignId ?: "", holder.deeplink ?: "", holder.destination ?: "")
                }
                return
            }
            15 -> {
                val holder = this.id as SeasonViewHolder
                holder.itemClick.invoke(this.item as SeasonItem)
                return
            }
            16 -> {
                val holder = this.id as EpisodeSortViewHolder
                holder.actionOnClick.invoke(this.item as TvEpisodeSort)
                return
            }
            17 -> {
                val adapter = this.id as PlanAdapter
                val plan = this.item as CashPlan
                // With no item click listener set on the adapter, the plan click does nothing.
                adapter.onItemClickListener?.invoke(plan)
                return
            }
            else -> {
                // This branch handles every kind not listed above, so an unexpected kind ends up
                // in these casts.
                val agreementView = this.id as AgreementView
                val binding = this.item as LegalAgreeBinding
                // The two checkbox states are passed in a fixed order: marketing agreement first,
                // then the age-over-14 confirmation.
                agreementView.onConfirmClickListener?.invoke(binding.agreeMarketing.isChecked, binding.agreeAgeOver14.isChecked)
                return
            }
        }
    }
}
