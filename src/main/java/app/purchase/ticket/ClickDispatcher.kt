/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The creating code
 * picks an integer kind and passes two untyped values, and onClick casts them to the types that
 * kind expects before calling into the owning adapter, fragment, view holder, view or view model.
 * The listener keeps no state of its own: each branch reads or changes state on the objects it was
 * given. A kind and its pair of values must match, because a mismatched pair fails with
 * ClassCastException at click time, not when the listener is built.
 */
package app.purchase.ticket

import app.tracking.Analytics
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.remote.api.ApiEndpoint
import app.navigation.appbar.ScrollableTabStrip
import auth3.SocialLoginProvider
import app.binding2.RatingBinding
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.ui.Toolbar
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.core.models.Product
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.navigation.NativeToFeedLayout
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.util.InquiryManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.lorsatra.domain.party.entity.chat.users.PartyHostItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.core.ui.banner.TicketBottomView
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.chat.landscape.LandscapeChatFragment
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.setting.PartySettingDialog
import com.lorsatra.wplay.party.users.list.PartyHostViewHolder
import com.lorsatra.wplay.party.users.list.PartyParticipantViewHolder
import com.lorsatra.wplay.tv.fragment.TvShelfFragment as TvFragmentCallbacks
import com.lorsatra.wplay.tv.fragment.TvGridFragment
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment
import com.linecorp.linesdk.widget.LoginButton
import androidx.core.content.ContextCompat
import app.tellenia.ErrorDialogFragment
import app.binding2.ListDialogBinding
import app.binding2.PartyChatBinding
import app.binding2.PartyChatBinding2
import app.binding2.PartyCheckControlBinding
import app.task.ActionRunnable as RunnableDispatcher
import app.fragment.BaseFragment
import app.auth.subscription.DialogClickListener as RequestErrorHandler
import app.auth.subscription.UserListResponseHandler
import app.ui.holder.RetryImageViewHolder
import kotlin.jvm.internal.Ref
import app.ui.callback.LoginOptionViewHolder
import app.ui.callback.LoginOptionAdapter as LoginOptionsAdapter
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.rating2.ContentRatingCellItem
import app.rating2.RatingCellViewHolder
import app.tv.injection.SuccessCallback
import app.velvolin.DraverixAuth
import app.network3.ZendeskHelper
import app.analytics.TrackingEvent
import app.tv.rating.TvContentRatingFragment
import app.tv.rating.TvRatingSeasonViewHolder
import app.ui.virtualuser.VirtualUserAdapter

/**
 * Shared click listener: [kind] selects the handler, [target] and [arg] are the values it works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val arg: Any,
) : View.OnClickListener {
    /**
     * The suppression covers casts to generic types such as List<LegacyCategoryItem> and
     * Function1<MaltKeepButton, Unit>, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Any kind without its own branch, including 6, 8, 10, 23 and every value above 28, falls
        // through to the attendance share in the else branch.
        when (kind) {
            // The adapter's listener is read when the click happens, so a listener assigned after
            // binding still receives the ticket; if none is set the click does nothing.
            0 -> (target as TicketAdapter).onItemClickListener?.invoke(arg as PurchasableTicket)
            1 -> {
                val fragment = target as ErrorDialogFragment
                // The FAQ id arrives wrapped in a Ref.ObjectRef and its element is read at click
                // time, so a value stored into it after this listener was built is the one used.
                val faqId = arg as Ref.ObjectRef<*>
                val context: Context = fragment.requireActivity()
                // On television devices the FAQ page opens in the in-app web view, at WEB_DOMAIN
                // followed by a string resource formatted with the FAQ id.
                if (DeviceHelper.isTelevision()) {
                    NavigationRequest.with(context, TvScreen.WEB_VIEW)
                        .setBundle(
                            TvArgsBuilder(context)
                                .url(WPlayApp.WEB_DOMAIN + context.getString(2132019425, faqId.element))
                                .build(),
                        ).start()
                } else {
                    // On other devices the page target depends only on whether a user session
                    // exists, and the FAQ id is not used.
                    val page = if (UserSession.hasSession()) ZendeskHelper.ZendeskTarget.HOME else ZendeskHelper.ZendeskTarget.NO_SESSION
                    fragment.zendeskHelper.showZendeskPage(fragment.requireActivity(), page)
                }
            }
            2 -> {
                val tv = target as TvGridFragment
                // Shows a checkable list of the category names with the view model's current index
                // preselected; the choice is handled by a UserListResponseHandler given kind 2,
                // the same fragment and the same category list.
                TvFragmentCallbacks.Builder(tv.activity)
                    .items(arrayListOf<String>().apply {
                        addAll((arg as List<LegacyCategoryItem>).map { it.name })
                    })
                    .selected(tv.viewModel.getSelectedDropDownIndex())
                    .withCheck(true)
                    .onItemClickListener(UserListResponseHandler(2, tv, arg))
                    .build()
                    .show(tv.requireActivity().supportFragmentManager)
            }
            3 -> com.linecorp.linesdk.widget.LoginButton.b(target as com.linecorp.linesdk.widget.LoginButton, arg as View.OnClickListener, v)
            // The edit callback receives the fixed source label "TvGroupMembers" together with the
            // clicked user.
            4 -> (target as VirtualUserAdapter.VirtualUserViewHolder).virtualUserClickListener.onEditClick("TvGroupMembers", arg as VirtualUser)
            5 -> {
                val t = target as com.zenvitec.booster.internal.library.ui.Toolbar
                val args = arg as com.zenvitec.booster.internal.feature.component.SharingComponent
                // The toolbar only supplies the context; the share type and content both come from
                // the sharing component.
                com.zenvitec.booster.internal.library.android.shareContent(t.getContext(), args.type, args.content)
            }
            7 -> {
                val fragment = target as DraverixWelcomeFragment
                val label = arg as LegacyBoldView
                // hasLoaded is set before the request is sent, so further taps while it is
                // pending, or after it finished, send nothing more; the guard holds per fragment
                // instance.
                if (!fragment.hasLoaded) {
                    fragment.hasLoaded = true
                    // The label colour and the visible progress bar mark the pending request; the
                    // success callback gets the fragment and clicked view, and the error callback
                    // also gets the label.
                    label.setTextColor(ContextCompat.getColor(v.context, 2131100855))
                    val progressBar: View = fragment.binding.progressBar
                    progressBar.visibility = View.VISIBLE
                    ApiRequestBuilder<BaseResponse>(ApiEndpoint.POST_CONTRACT_ID)
                        .withParams(DraverixAuth.getContractIdParam())
                        .responseTo(SuccessCallback(4, fragment, v))
                        .setErrorCallback(RequestErrorHandler(label, v, 4, fragment))
                        .request()
                }
            }
            9 -> {
                val binding = target as ListDialogBinding
                val options = arg as List<SocialLoginProvider>
                // The event is sent on every tap, then the list view's adapter is given the full
                // provider list to show.
                Analytics.sendEvent(TrackingEvent.CLICK_LOGIN_WITH_OTHER_OPTIONS)
                (binding.listView.adapter as LoginOptionsAdapter).submitList(options)
            }
            11 -> {
                val t = target as ImageView
                // The image view supplies only the context; arg is the String handed to the
                // inquiry page.
                InquiryManager.showInquiryPage(t.getContext(), arg as String)
            }
            12 -> (target as LoginOptionViewHolder).clickListener.onClick(arg as SocialLoginProvider)
            // Forwards the item to the host activity's menu handling; activity!! throws if the
            // fragment is detached when the click arrives.
            13 -> (target as BaseFragment<*>).activity!!.onOptionsItemSelected(arg as MenuItem)
            14 -> {
                val holder = target as RatingCellViewHolder
                val item = arg as ContentRatingCellItem
                holder.onItemClick.invoke(item.code, item.contentType)
            }
            15 -> (target as TvRatingSeasonViewHolder).actionOnClick.invoke(arg as TvRatingSeason)
            16 -> {
                val fragment = target as TvContentRatingFragment
                val binding = arg as RatingBinding
                // The rating sent is read from the rating bar at click time, for the season the
                // fragment holds; both casts throw if the fragment's view model or season are of
                // other types.
                val vm = fragment.viewModel as TvContentEvaluateViewModel
                vm.updateSeasonRating(fragment.ratingSeason as TvRatingSeason, binding.ratingBar.getRating())
            }
            // Runs the caller's callback first and then the holder's retry action, in that order.
            17 -> {
                (target as Function0<Unit>).invoke()
                (arg as RetryImageViewHolder).retry.invoke()
            }
            18 -> {
                val holder = target as BannerListAdapter.BannerViewHolder
                val adapter = arg as BannerListAdapter
                // A holder being removed has no position (-1); the click is dropped.
                if (holder.adapterPosition < 0) return
                // Clickable is cleared before the listener runs, so repeat taps on this item are
                // ignored until something sets it back; a runnable built with the holder is posted
                // to run 500 ms later.
                holder.itemView.isClickable = false
                // The modulo maps a position past the list's end back into it, e.g. position 7
                // with 3 banners picks banner 1.
                val banner = adapter.list[holder.adapterPosition % adapter.list.size] as Banner
                // The listener is held through a reference that may have been cleared; then the
                // banner is not reported, but the item still stops taking clicks.
                val listener = adapter.clickListenerRef.get() as BannerListAdapter.BannerClickListener?
                listener?.onClick(banner.campaignId, banner.deeplink, banner.destination)
                holder.itemView.postDelayed(RunnableDispatcher(holder, 24), 500L)
            }
            19 -> {
                val b = target as MaltKeepButton
                val listener = arg as Function1<MaltKeepButton, Unit>
                // Toggling first means the listener sees the button's new state; it is passed the
                // clicked view, not target.
                b.toggle()
                listener.invoke(v as MaltKeepButton)
            }
            20 -> {
                val holder = target as ScrollableTabStrip.TabViewHolder
                // Only the tab's item id reaches the holder's listener.
                holder.onTabClickListener.invoke((arg as ScrollableTabStrip.TabModel).itemId)
            }
            21 -> {
                (target as Function1<TicketBottomView.CtaButton, Unit>).invoke(arg as TicketBottomView.CtaButton)
            }
            22 -> InterstitialHouseLoader.a(target as Activity, arg as InterstitialHouseLoader, v)
            // The chat-end button's click (as the chat fragments set it on their own button): any fling
            // stops before the list jumps to its end.
            24 -> { (target as PartyChatBinding2).chatListView.stopScroll(); (arg as LandscapeChatFragment).setChatViewScrollEnd() }
            // Same as kind 24, for the portrait chat binding and fragment.
            25 -> { (target as PartyChatBinding).chatListView.stopScroll(); (arg as PortraitChatFragment).setChatViewScrollEnd() }
            // The setting sent is the checkbox's state read at click time.
            26 -> (target as PartySettingDialog).viewModel.updatePartySetting((arg as PartyCheckControlBinding).checkPlayControl.isChecked)
            // Host and participant rows hand their item to the holder's own itemClick.
            27 -> (target as PartyHostViewHolder).itemClick(arg as PartyHostItem)
            28 -> (target as PartyParticipantViewHolder).itemClick(arg as PartyParticipantItem)
            else -> {
                // The share-button event is tracked before sharing; the message goes out as plain
                // text using the campaign view's context.
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                (target as AttendanceV2CampaignView).getContext().let { ctx ->
                    val shareText = (arg as SharingButtonComponent).shareMessage
                    com.zenvitec.booster.internal.library.android.shareContent(ctx, "text/plain", shareText)
                }
            }
        }
    }
}
