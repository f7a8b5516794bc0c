/*
 * Packs many small callbacks into one function object. invoke switches on classId, casts receiver
 * and argument to the types that branch expects, and then either forwards them to a callback, view
 * or view-model call, or builds and returns a value. Most branches return Unit. Branch 6 returns
 * the view it built, 8 and 23 return new paging sources, 12 returns an Int count, and 21 returns
 * the Lottie progress. A receiver or argument of the wrong type for its classId fails with
 * ClassCastException when invoked, not when constructed.
 */
package app.compose.lazy

import com.airbnb.lottie.compose.LottieAnimationState
import app.banner2.BannerAction
import app.cash.model2.CashProduct
import app.cash.model2.SalesContent
import app.cell.FeaturingCell
import app.cell.row.settledItemIndex
import app.chat.ChatMessage
import app.content.repository.ContentRepositoryImpl
import app.design.color.NeutralColors
import app.device4.BuildVersionChecker
import app.event2.EventThrottler
import app.gift2.GiftPagingSource
import app.gift2.GiftRepository
import com.lorsatra.wplay.R
import app.navigation3.NavigationRequest
import app.onboarding.fragment.WebtoonWishCellItem
import app.onboarding.fragment.WebtoonWishViewHolder
import app.party.model.Privacy
import app.preview.ClickActionRunner
import app.settings.MembershipItem
import app.settings.SettingItem
import app.settings.SettingItemClickListener
import app.task.ActionRunnable as ResubscribeTask
import app.tv.ui.SelectOption
import billing4.BillingDialogHelper
import androidx.core.content.ContextCompat
import content.paging.ContentDetailCreditRemotePagingSource
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import theater2.TheaterBannerCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import ticket.TicketCtaClickEffect
import ticket.TicketDialog
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.user.entity.User
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.core.ui.banner.TicketBottomView
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.party.chat.ChatViewModel
import com.lorsatra.wplay.party.chat.landscape.LandscapeChatFragment
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.view.CommentaryTooltipView
import com.lorsatra.wplay.party.view.LandscapePartyMicIndicatorView
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [classId]; [receiver] and [argument]
 * hold the two values captured for that behaviour.
 */
class ActionLambda(
    @JvmField val classId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    /**
     * This secondary constructor is for callers holding a one-argument function. It only widens
     * onClick to Any?, so the primary constructor stores it as argument without any further check.
     */
    constructor(classId: Int, receiver: Any?, onClick: Function1<*, *>) : this(classId, receiver, onClick as Any?)

    /**
     * The function-type casts below are unchecked: erasure lets the cast check only the Function
     * interface, so a wrong parameter type surfaces only when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each classId fixes which types receiver and argument must have; the code that creates
        // the object has to pair them the same way.
        return when (classId) {
            0 -> {
                // The recommendation is read from the state when invoke runs, not when the object
                // is created. A null recommendation makes the click do nothing.
                val recommendedCashProduct: CashProduct? = (receiver as PurchaseContentState).recommendedCashProduct
                if (recommendedCashProduct != null) {
                    val onClick = argument as (CashProduct) -> Unit
                    onClick.invoke(recommendedCashProduct)
                }
                Unit
            }
            1 -> {
                val actionListener: SettingItemClickListener = receiver as SettingItemClickListener
                // Only the item's type reaches the listener; nothing else from the MembershipItem
                // is used.
                val membershipItem: MembershipItem = argument as MembershipItem
                actionListener.onClickSettingItem(membershipItem.type)
                Unit
            }
            2 -> {
                val onClick = argument as (SalesContent) -> Unit
                val content: SalesContent = receiver as SalesContent
                onClick.invoke(content)
                Unit
            }
            3 -> {
                val fragment: SettingAccountFragment = receiver as SettingAccountFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run only while it is attached.
                val activity = fragment.requireActivity()
                val resubscribeTask = ResubscribeTask(fragment, 25)
                BillingDialogHelper.showResubscribeDialog(
                    activity,
                    argument as User,
                    null,
                    resubscribeTask,
                    ScreenReferrer.SETTING
                )
                Unit
            }
            4 -> {
                val composeView: ComposeView = receiver as ComposeView
                val fragment: SettingAccountFragment = argument as SettingAccountFragment
                // The ADULT_VERIFY request uses the ComposeView's context and records the fragment
                // held in argument as the previous fragment before it starts.
                NavigationRequest.with(composeView.context, FragmentTask.ADULT_VERIFY).setPrevFragment(fragment).start()
                Unit
            }
            5 -> {
                val viewModel: SettingAccountViewModel = receiver as SettingAccountViewModel
                val doCertification = argument as () -> Unit
                // The certification dialog is dismissed before doCertification runs, so the
                // callback starts with that dialog state already cleared.
                viewModel.dismissNeedCertificationDialog()
                doCertification.invoke()
                Unit
            }
            6 -> {
                val navigationView: MaltTopNavigationView = receiver as MaltTopNavigationView
                val title: String = argument as String
                // Branch 6 builds a single-line text view for the collapsing bar, adds it to the
                // bar and returns it.
                val rightTextView = MaltTextView(navigationView.context)
                rightTextView.setTag("right_text_view_tag")
                TextViewCompat.setTextAppearance(rightTextView, R.style.Typography_WatchaBaseline_Subtitle2_Regular)
                rightTextView.setText(title)
                rightTextView.setMaxLines(1)
                rightTextView.setTextColor(ContextCompat.getColor(navigationView.context, NeutralColors.primaryText))
                rightTextView.setGravity(GravityCompat.END)
                // The selectable foreground is set only when BuildVersionChecker.isOverApi23
                // reports true; otherwise the text view has no foreground.
                if (BuildVersionChecker.isOverApi23()) {
                    rightTextView.setForeground(AppCompatResources.getDrawable(
                        navigationView.context,
                        R.drawable.bg_selectable_borderless
                    ))
                }
                // The view is added before its layoutParams are read, because addView is what
                // supplies the parent's default params. Read earlier, layoutParams would be null
                // and the cast below would fail.
                navigationView.collapsingBar.addView(rightTextView)
                // With clipping off on the bar, its children may draw outside their own bounds.
                navigationView.collapsingBar.setClipChildren(false)
                val layoutParams = rightTextView.layoutParams as CollapsingToolbarLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = 8388629
                // Only the right margin is set, to the navigation view's pageMargin in pixels; the
                // other margins are zero.
                layoutParams.setMargins(0, 0, navigationView.pageMargin, 0)
                rightTextView.setLayoutParams(layoutParams)
                val paddingDefault: Int = navigationView
                    .resources
                    .getDimensionPixelOffset(R.dimen.search_right_text_button_top_padding)
                // Only the top padding is replaced with the dimension value; left, right and
                // bottom keep their current values.
                rightTextView.setPadding(rightTextView.getPaddingLeft(), paddingDefault, rightTextView.getPaddingRight(), rightTextView.getPaddingBottom())
                rightTextView
            }
            7 -> {
                val onClick = argument as (CashProduct) -> Unit
                val item: CashProduct = receiver as CashProduct
                onClick.invoke(item)
                Unit
            }
            8 -> {
                val repository: ContentRepositoryImpl = receiver as ContentRepositoryImpl
                val code: String = argument as String
                // Branch 8 builds a new paging source on each invocation, from the repository's
                // remote data source and the given code.
                ContentDetailCreditRemotePagingSource(repository.contentRemoteDataSource, code)
            }
            9 -> {
                val onClick = argument as (TheaterBannerCell) -> Unit
                val cell: TheaterBannerCell = receiver as TheaterBannerCell
                onClick.invoke(cell)
                Unit
            }
            10 -> {
                val onClick = argument as (TheaterEpicPlayCell) -> Unit
                val cell: TheaterEpicPlayCell = receiver as TheaterEpicPlayCell
                onClick.invoke(cell)
                Unit
            }
            11 -> {
                val onClick = argument as (TheaterEpicRankCell) -> Unit
                val cell: TheaterEpicRankCell = receiver as TheaterEpicRankCell
                onClick.invoke(cell)
                Unit
            }
            12 -> {
                val cells: List<*> = receiver as List<*>
                val isSingleCell = argument as State<*>
                // The State is read on every invocation. When it holds false, the count is the
                // list size plus two, so 5 cells give 7. When it holds true, the count is 1
                // whatever the list holds.
                if (!(isSingleCell.value as Boolean)) cells.size + 2 else 1
            }
            // The pager state and featuring cells are passed to settledItemIndex, and its result
            // is returned unchanged.
            13 -> settledItemIndex(
                receiver as PagerState,
                argument as List<FeaturingCell>
            )
            14 -> {
                val dialog: TicketDialog = receiver as TicketDialog
                val ctaButton: TicketBottomView.CtaButton = argument as TicketBottomView.CtaButton
                // The effect runs in the lifecycleScope of the dialog's viewLifecycleOwner, so it
                // is cancelled when that owner is destroyed.
                dialog.viewLifecycleOwner.lifecycleScope.launch { TicketCtaClickEffect(ctaButton, dialog) }
                Unit
            }
            15 -> {
                val fragment: SettingAdminTestBannerFragment = receiver as SettingAdminTestBannerFragment
                val plannedBannerAction: BannerAction = argument as BannerAction
                // The handler is given the hosting activity, so this branch also needs the
                // fragment to be attached.
                fragment
                    .bannerHandler
                    .handleAction(fragment.requireActivity(), plannedBannerAction)
                Unit
            }
            16 -> {
                val message: ChatMessage = argument as ChatMessage
                (receiver as ChatViewModel).sendChat(message)
            }
            17 -> {
                val chatView: ChatHolderView = argument as ChatHolderView
                val fragment = receiver as LandscapeChatFragment
                // LandscapeChatFragment's inputChatAvailable(): the chat info holder is touchable.
                if (!fragment.playStateViewModel.areComponentsShown() && fragment.playStateViewModel.isPlayerLocked.value != true) {
                    chatView.openInputHolder()
                    chatView.openKeyboard()
                }
                Unit
            }
            18 -> {
                val chatView: ChatHolderView = argument as ChatHolderView
                // In portrait the decision is left entirely to inputChatAvailable; when it returns
                // false, the tap does nothing.
                if ((receiver as PortraitChatFragment).inputChatAvailable()) {
                    chatView.openInputHolder()
                    chatView.openKeyboard()
                }
                Unit
            }
            // Branches 19 and 20 return the result of their single call instead of Unit.
            19 -> (argument as (Privacy) -> Unit).invoke(receiver as Privacy)
            20 -> (receiver as LandscapePartyMicIndicatorView).removeView(
                argument as CommentaryTooltipView
            )
            21 -> {
                val onEnd = receiver as () -> Unit
                val progress: LottieAnimationState = argument as LottieAnimationState
                // onEnd runs on every invocation that reads a progress of exactly 1.0f; a value of
                // 0.99f returns without calling it. The progress is returned in both cases.
                if (progress.value == 1.0f) {
                    onEnd.invoke()
                }
                progress.value
            }
            22 -> {
                val relation: Relation = receiver as Relation
                val fragment: BrowseFragment = argument as BrowseFragment
                // Subtypes are checked in this order. A Relation matching none of the five types
                // falls through and nothing happens.
                if (relation is PartyRelation) {
                    fragment.playParty(relation.code, null)
                } else if (relation is FollowPartyRelation) {
                    fragment.viewModel.togglePartyFollow(relation)
                } else if (relation is PartyDetailRelation) {
                    // Detail navigation goes through the child fragment manager, while the party
                    // page below uses the nav controller; both pass the view model's path.
                    fragment.partyNavigators.navigateToDetail(
                        relation.code,
                        fragment.viewModel.path,
                        fragment.childFragmentManager
                    )
                } else if (relation is PartyMoreRelation) {
                    fragment.partyNavigators.navigateToPartyPage(
                        fragment.findNavController(),
                        fragment.viewModel.path
                    )
                } else if (relation is PartyPasscodeRelation) {
                    fragment.viewModel.showInputPasscode(relation)
                }
                Unit
            }
            23 -> {
                val type: String = receiver as String
                val repository: GiftRepository = argument as GiftRepository
                // This branch takes the type from receiver and the repository from argument, the
                // reverse of branch 8's order. It returns a new GiftPagingSource on each
                // invocation.
                GiftPagingSource(type, repository.remoteDataSource)
            }
            24 -> {
                val action = receiver as () -> Unit
                val snackBar: Snackbar = argument as Snackbar
                // The action runs before the snackbar is dismissed; if action throws, dismiss is
                // never reached.
                action.invoke()
                snackBar.dismiss()
                Unit
            }
            25 -> {
                val onClickItem = argument as (SelectOption<*>) -> Unit
                val option: SelectOption<*> = receiver as SelectOption<*>
                onClickItem.invoke(option)
                Unit
            }
            26 -> {
                val holder: WebtoonWishViewHolder = receiver as WebtoonWishViewHolder
                val webtoonWishCellItem: WebtoonWishCellItem = argument as WebtoonWishCellItem
                // The checked state is read from the binding root when invoke runs. It is written
                // back into the cell item, so the item matches the view, and then passed to
                // onKeepButtonClick with the item's code and content type.
                val isWished: Boolean = holder.binding.root.isChecked
                webtoonWishCellItem.isWished = isWished
                holder.onKeepButtonClick.invoke(
                    webtoonWishCellItem.code,
                    webtoonWishCellItem.contentType,
                    isWished
                )
                Unit
            }
            27 -> {
                // Any enum constant passes this cast, so an enum of the wrong class fails only
                // inside onClick.
                val onClick = argument as (Enum<*>) -> Unit
                val expectedType: Enum<*> = receiver as Enum<*>
                onClick.invoke(expectedType)
                Unit
            }
            28 -> {
                val actionListener: SettingItemClickListener = receiver as SettingItemClickListener
                val item: SettingItem = argument as SettingItem
                // Like branch 1, but for a SettingItem; only its type is forwarded.
                actionListener.onClickSettingItem(item.type)
                Unit
            }
            else -> {
                // Every classId not matched above ends here. The click is wrapped in a
                // ClickActionRunner and handed to the throttler's processEvent rather than called
                // directly.
                val multipleEventsCutter: EventThrottler = receiver as EventThrottler
                val onClick = argument as () -> Unit
                multipleEventsCutter.processEvent(ClickActionRunner(onClick, 11))
                Unit
            }
        }
    }
}
