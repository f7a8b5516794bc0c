/*
 * Routes many single-argument callbacks through one function type: each LambdaDispatcher pairs a
 * captured target with a case number, and invoke casts the target and argument to the types that
 * case expects before running its action. The case number is fixed at construction, so it must
 * match the target's type, or the casts throw ClassCastException. The cases build views, forward
 * UI events, navigate, post LiveData values and show dialogs. Most return Unit, while cases 0, 2
 * and 3 return a newly built object.
 */
package theater.sales

import androidx.collection.LongSparseArray
import app.browse.cell.BrowseCellEntity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.core.os.bundleOf
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatEditText
import malt.badge.MaltContentBadge as BadgeItemContent
import app.cell.mapper.toMaltContentBadgeState
import app.chat.ChatConnectedResponse
import app.party3.ChatUser
import app.drawable.BaseWebViewFragment
import app.cash.model2.SalesContent
import app.resources7.CellEvent
import app.config.NavigationState
import app.player.controls.OverlayControlsController
import app.deliberation.DeliberationAndFilmRatingCode
import app.deliberation.DeliberationCodeHolder
import app.binding2.ChatInputBinding
import app.binding2.ChatInputBinding2
import app.ui.common.DimensionUtils
import util.dp
import app.util.SharedPrefHelper
import app.util.getProgressDialog
import app.settings.SettingsMenuItem
import app.tellenia.MessageDialog
import activity.base.BaseActivity
import app.compose.lazy.ActionLambda as BinaryLambdaDispatcher
import ticket.TicketDialog
import ticket.AnimationEndListener
import settingadmin.SettingAdminNavDirections
import settingadmin.SettingAdminCallback
import theater2.TheaterCell
import theater.sales.ui.TheaterSalesDetailDialogFragment
import ui.flow.toast
import connect.RequestConnectResponse
import admin.subdomain.AdminChangeUrlDialogFragment
import kotlinx.coroutines.launch
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.malt_android.component.navigation.top.SearchState as SearchTopNavigationType
import com.lorsatra.tv.ui.cash.ChargingCashFragment
import com.lorsatra.wplay.NewArrivalsFragment
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.InitActivity
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.core.ui.banner.TicketBottomView
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.helpers.PushTokenHelper
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowCellAdapter
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.view.BasePartyNoticeView
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.view.CommentaryTooltipView
import com.lorsatra.wplay.party.view.LandscapePartyMicIndicatorView
import com.lorsatra.wplay.party.view.PortraitPartyMicVolumePanel
import com.lorsatra.wplay.party.voice.AgoraVoiceChatManager
import com.lorsatra.wplay.party.voice.VoiceVolumeView
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment
import com.lorsatra.wplay.ui.search.tab.SearchTabPageState
import com.lorsatra.wplay.ui.setting.admin.SettingAdminFragment
import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragment
import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragmentDirections
import com.lorsatra.local.BrowseDaoImpl
import androidx.paging.LoadStateAdapter
import androidx.paging.CombinedLoadStates

/** One function object that runs the callback selected by [caseId] against the captured [target]. */
class LambdaDispatcher(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * The argument type depends on the case, such as Context, Boolean, String, a menu item or a
     * load state. Any caseId above 28, including a negative one, falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Builds a new feature badge view in the given Context and applies the captured spec
            // to it. The view itself is returned.
            0  -> (target as MaltFeatureBadge.FeatureBadgeSpec).let { __d -> with(p1 as Context) { MaltFeatureBadge(this).apply { setBadge(__d) } } }
            1  -> { (target as OverlayControlsController).updateVisibility(p1 as Boolean); Unit }
            // Combines the captured user's nickname with the member count, host flag and freeze
            // flag from the connect response.
            2  -> (target as ChatUser)                 .let { __d -> (p1 as RequestConnectResponse).let { __r -> ChatConnectedResponse(__d.nickname, __r.memberCount, __r.isHost, __r.isFreeze) } }
            // The WebView is created in the passed Context and handed to the fragment for setup
            // before being returned.
            3  -> (target as BaseWebViewFragment)      .let { __d -> with(p1 as Context) { WebView(this).also { __d.initWebView(it) } } }
            // Does nothing when the new page state equals the current one. Otherwise the direction
            // is computed from the previous state first, and the action bar is updated even if
            // that direction or the nav controller is null.
            4  -> (target as SearchTabFragment)        .let { __d -> with(p1 as SearchTabPageState) { if (__d.getCurrentPageState() != this) { getDirectionByPrevState(__d.getCurrentPageState())?.let { __d.getNavController()?.navigate(it) }; __d.updateActionBar(this) } }; Unit }
            // The result is set before dismiss() so that a parent listener on this key still
            // receives the content id.
            5  -> (target as TheaterSalesDetailDialogFragment).let { __d -> (p1 as SalesContent).let { __r -> with(__d) { parentFragmentManager.setFragmentResult("TheaterSalesDetailDialogFragment", bundleOf("action" to "content_page", "result" to __r.id)); dismiss() } }; Unit }
            // Only click events are handled. A missing cell index becomes 0 and a missing type
            // becomes an empty string, and deep-link navigation happens only for content relations
            // that yield a non-null link.
            6  -> (target as NewArrivalsFragment)      .let { __r -> with(p1 as CellEvent) { if (this is CellEvent.CellClickEvent) { __r.eventController.sendClickCell(NavigationState.lastReferrer.orEmpty(), cellInformation?.index ?: 0, cellInformation?.type.orEmpty(), cellRelation); (cellRelation as? ContentRelation)?.contentDetailDeeplink(null)?.let { __r.findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(it).build()) } } }; Unit }
            // Navigation setup runs in a coroutine on the activity's lifecycleScope. this@with
            // passes the NavAction, not the activity.
            7  -> (target as InitActivity)             .let { __r -> with(p1 as NavAction) { __r.lifecycleScope.launch { __r.initNavigation(this@with) } }; Unit }
            // Hands the keyed sparse array of browse-cell lists to the DAO's relationship-fetch
            // method.
            8  -> (target as BrowseDaoImpl)            .let { __d -> __d.__fetchRelationshipbrowseCellAscomLorsatraDomainCellEntityRelationRelation(p1 as LongSparseArray<ArrayList<BrowseCellEntity>>); Unit }
            9  -> (target as SearchTopNavigationType)  .let { __d -> with(p1 as String) { __d.searchTextChangeListener.invoke(this) }; Unit }
            // The FormatString is resolved against the fragment's context, and an empty result
            // shows no toast.
            10 -> (target as ChargingCashFragment)      .let { __d -> with(__d.requireContext()) { with((p1 as FormatString).get(this)) { if (isNotEmpty()) { __d.toast(this) } } }; Unit }
            11 -> (target as TheaterCell.EpicCell)      .let { __str -> with(p1 as LazyListScope) {
                    // Each badge on the cell becomes one lazy-list item, so an empty badge list
                    // adds no items.
                    val badgeStates = __str.badges.map { it.toMaltContentBadgeState() }
                    items(badgeStates) { BadgeItemContent(state = it) }
                }; Unit }
            // Any open progress dialog is always dismissed first. An empty string therefore only
            // hides it, while a non-empty string replaces it with a new dialog showing that text.
            12 -> (target as BaseActivity)              .let { __d -> with(p1 as String) { __d.helper?.dismiss(); if (isNotEmpty()) { __d.helper = getProgressDialog(__d, this); __d.helper?.show() } }; Unit }
            13 -> (target as TicketDialog)              .let { __r -> with(p1 as TicketBottomView.CtaButton) {
                    // Built from case number 14, the dialog and the tapped button, and wrapped in
                    // an AnimationEndListener so it runs once the rotation finishes.
                    val onAnimationEnd = BinaryLambdaDispatcher(14, __r, this)
                    // Sets the horizontal pivot as a fraction of the bottom view's width so the
                    // rotation turns about a point 12 dp in from the left edge. It requires
                    // binding to be non-null and the view to be laid out.
                    val pivotX = 12.dp / __r.binding!!.bottom.width
                    // Rotates from 0 to 12.5 degrees over 400 ms around that pivot on the top
                    // edge, using an ease-in-out cubic curve. Fill-after keeps the view at its
                    // final angle.
                    val animation = RotateAnimation(0.0f, 12.5f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0.0f).apply { setFillAfter(true); setFillEnabled(true); setDuration(400L); setInterpolator(PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f)); setAnimationListener(AnimationEndListener(onAnimationEnd)) }
                    __r.binding!!.bottom.startAnimation(animation)
                }; Unit }
            // REGISTRATION_ID copies the registration id to the clipboard. CAST_BETA_ID opens a
            // dialog with a 10 dp-padded edit field, prefilled with the stored receiver id or a
            // placeholder. Its save, default and cancel buttons share that field and are told
            // apart by callback index 0, 1 or 2. Both reset items only show a completion toast,
            // and unlisted items do nothing.
            14 -> (target as SettingAdminFragment)      .let { __d -> with(__d) { when (p1 as SettingsMenuItem) { SettingsMenuItem.REGISTRATION_ID -> { (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("message", viewModel.registrationId.value)); toast(R.string.message_copy_device_token) }; SettingsMenuItem.STREAM_TEST -> findNavController().navigate(SettingAdminNavDirections.actionSettingAdminFragmentToSettingStreamTestFragment()); SettingsMenuItem.CAST_BETA_ID -> AppCompatEditText(requireContext()).apply { setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)); val __p = DimensionUtils.getDp(10.0f).toInt(); setPadding(__p, paddingTop, __p, paddingBottom); setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f); setTextColor(Color.WHITE); setText(SharedPrefHelper.getString("PrefUtil\$Preference", "cast_beta_receiver_id") ?: "YOUR_CAST_APP_ID") }.let { MessageDialog.Builder(requireContext()).customView(it).positiveText(R.string.action_save).onPositive(SettingAdminCallback(it, 0)).neutralText(R.string.action_default).onNeutral(SettingAdminCallback(it, 1)).negativeText(R.string.action_cancel).onNegative(SettingAdminCallback(it, 2)).title(R.string.setting_cast_hint).build().show() }; SettingsMenuItem.RESET_WELCOME_DA -> toast(R.string.message_complete); SettingsMenuItem.RESET_TOOLTIP -> toast(R.string.message_complete); SettingsMenuItem.SELECT_ADMIN_SERVER -> AdminChangeUrlDialogFragment().show(childFragmentManager, "ServerSelect"); SettingsMenuItem.TEST_BANNER -> findNavController().navigate(SettingAdminNavDirections.actionSettingAdminFragmentToSettingAdminTestBannerFragment()); else -> {} } }; Unit }
            // Posts null when the ingredients or their new deliberation are null, and otherwise a
            // wrapped code. postValue lets this run off the main thread.
            15 -> (target as DeliberationCodeHolder)    .let { __d -> (__d.mutableDeliberationCode as MutableLiveData<DeliberationAndFilmRatingCode?>).postValue((p1 as DeliberationCodeHolder.DeliberationFeatureIngredients?)?.newDeliberation?.let { DeliberationAndFilmRatingCode(it) }); Unit }
            // The screen is always reset first. A null code then leaves it disabled, and a
            // non-null one enables it and shows the deliberation.
            16 -> (target as PlayerDeliberationFragment).let { __d -> with(__d.binding!!) { deliberationScreen.reset(); with(p1 as DeliberationAndFilmRatingCode?) { if (this != null) { deliberationScreen.isEnabled = true; deliberationScreen.setDeliberation(deliberation) } else { deliberationScreen.isEnabled = false } } }; Unit }
            // Only the streaming-quality and subtitle-size items navigate, and every other item is
            // ignored.
            17 -> (target as SettingPlayerFragment)     .let { __d -> with(__d) { when (p1 as SettingsMenuItem) { SettingsMenuItem.VIDEO_STREAMING_QUALITY -> findNavController().navigate(SettingPlayerFragmentDirections.actionSettingPlayerFragmentToVideoQualitySettingFragment(null)); SettingsMenuItem.SUBTITLE_SIZE -> findNavController().navigate(SettingPlayerFragmentDirections.actionSettingPlayerFragmentToSettingSubtitleHolderFragment()); else -> {} } }; Unit }
            // Marks the freeze button activated or not from the Boolean argument.
            18 -> (target as ChatFreezeButton)          .let { __d -> __d.setActivated(p1 as Boolean) }
            // Only a network error whose common error symbol is "pass_required" marks the passcode
            // as wrong. All other errors and a null commonError are ignored.
            19 -> (target as PartyPageFragment)         .let { __d -> if ((p1 as NetworkException).commonError?.symbol == "pass_required") { __d.viewModel.setWrongPasscode() } }
            20 -> (target as PartyPageRowLoadStateAdapter).let { __d -> with(p1 as PartyPageRowLoadState) { __d.setRowLoadState(this) } }
            // Only the append part of the combined states is copied, so the adapter reflects
            // end-of-list loading.
            21 -> (target as LoadStateAdapter<*>)                    .let { __d -> with(p1 as CombinedLoadStates) { __d.loadState = append } }
            // The argument must be Unit, and any other value throws before the message is folded.
            22 -> (target as BasePartyNoticeView)       .let { __d -> with(p1 as Unit) { __d.foldMessage() } }
            // Forwards the clicked view to the holder's own onClick.
            23 -> (target as ChatHolderView)            .let { __d -> with(__d) { onClick(p1 as View) } }
            // The same text update as case 25, but applied to a different binding type.
            24 -> (target as ChatInputBinding)          .let { __d -> __d.inputChat.setText(p1 as String) }
            25 -> (target as ChatInputBinding2)         .let { __d -> __d.inputChat.setText(p1 as String) }
            // The Int? argument is not read, so every call shows the mute-volume tooltip.
            26 -> (target as LandscapePartyMicIndicatorView).let { __d -> (p1 as Int?).let { __d.showTooltip(CommentaryTooltipView.CommentaryTooltipType.COMMENTARY_MUTE_VOLUME_ON_BOARDING) } }
            // Hides the panel whatever value, including null, is passed.
            27 -> (target as PortraitPartyMicVolumePanel).let { __d -> (p1 as Int?).let { __r -> __d.hide() } }
            // The argument must be Unit. This case asks the manager to refresh its token if the
            // channel was removed.
            28 -> (target as AgoraVoiceChatManager)     .let { __d -> with(p1 as Unit) { __d.refreshTokenIfChannelRemoved() } }
            else -> (target as VoiceVolumeView)          .let { __d -> (p1 as Int?).let { __r -> __d.hide() } }
        }
    }
}
