/*
 * Runs one of many unrelated zero-argument actions picked by switchIndex. Each case casts the
 * stored receiver to the type it expects, then either returns a value or performs a side effect
 * and returns Unit. Indices 0 through 28 each select a fixed case, and any other index falls into
 * the last branch. If the receiver's type does not match its index, the cast throws
 * ClassCastException, so each instance must pair a receiver with the index written for that type.
 */
package com.lorsatra.wplay.party.partylistpage

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.lorsatra.local.content.detail.ContentDetailDao_Impl
import com.lorsatra.local.content.detail.ContentDetailDataBase_Impl
import com.lorsatra.local.download.database.DownloadInfoDaoImpl
import com.lorsatra.local.download.database.DownloadInfoDatabase_Impl
import com.lorsatra.malt_android.component.tab.MaltFilterTabBar
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.wplay.billing.FailPaymentContentFragment
import com.lorsatra.wplay.billing.RetryPaymentContentFragment
import com.lorsatra.wplay.billing.SuccessGiftContentFragment
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowCellAdapter
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog
import com.lorsatra.wplay.party.view.CommentaryTooltipView
import com.lorsatra.wplay.settings.account.password.CheckPasswordFragment
import com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment

import app.callbacks3.WebtoonWishViewHolder as WebtoonWishContentViewHolder

import app.player.entity.PlayerContentLoadController

import app.bradenex.MappingSourceDialog

import admin.passcode.PasscodeInputView

import app.onboarding.fragment.WebtoonWishViewHolder

import data.notification.NotificationRepositoryImpl as NotificationHolder

import app.bottommenu.BottomMenuDialog

import app.cast.CastConnectionMonitor
import app.cast.PlayerViewModel

import app.tooltip2.SimpleTooltipState
import app.tooltip2.TooltipAction

import playback.ping.DownloadInfoRequest
import playback.ping.DownloadPlayableRequest

import kotlinx.coroutines.CoroutineExceptionHandler

internal class PartyDispatchLambda(
    private val receiver: Any,
    private val switchIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                return ((receiver) as PartyListPageFragment).viewModel.closeInputPasscode()
            }

            1 -> {
                return ((receiver) as PartyPageFragment).viewModel.closeInputPasscode()
            }

            2 -> {
                return ((receiver) as PartyPageRowCellAdapter).itemCount
            }

            3 -> {
                return PartyMemberListDialog.createAdapter((receiver) as PartyMemberListDialog)
            }

            4 -> {
                // Removes the tooltip from its parent only when that parent is a ViewGroup.
                // Because of the safe call, this case returns null instead of Unit when there is
                // no such parent.
                return ((receiver) as CommentaryTooltipView).let { (it.parent as? android.view.ViewGroup)?.removeView(it) }
            }

            5 -> {
                ((receiver) as WebtoonWishContentViewHolder).onClick()

                return Unit
            }

            6 -> {
                ((receiver) as BrowseFragment).viewModel.closeInputPasscode()

                return Unit
            }

            7 -> {
                // Builds a parameter map and drops every entry whose value is empty. For example,
                // a null mappingSource becomes an empty string, so the mapping_source key is left
                // out of the result.
                return (
                    (receiver) as DownloadInfoRequest
                    ).let { request ->
                    mapOf(
                        "downloaded_count" to request.downloadedCount.toString(),
                        "series_mode" to request.seriesMode.toString(),
                        "mapping_source" to
                            (request.mappingSource?.value ?: ""),
                    ).filter { it.value.isNotEmpty() }
                }
            }

            8 -> {
                // Filters the same way as case 7: a null mappingSource or an empty pingPayload
                // value removes that key from the returned map.
                return (
                    (receiver) as DownloadPlayableRequest
                    ).let { request ->
                    mapOf(
                        "mapping_source" to
                            (request.mappingSource ?: ""),
                        "ping_payload" to request.pingPayload.value,
                    ).filter { it.value.isNotEmpty() }
                }
            }

            9 -> {
                return ContentDetailDao_Impl((receiver) as ContentDetailDataBase_Impl)
            }

            10 -> {
                return ((receiver) as LazyListState).firstVisibleItemScrollOffset
            }

            11 -> {
                ((receiver) as SimpleTooltipState).isPersistent = true

                return Unit
            }

            12 -> {
                ((receiver) as TooltipAction).invoke()

                // Returns true instead of the Unit that the other side-effect cases return.
                return true
            }

            // Android delivers the result that is set before finish(), so setResult must come
            // before the finish call below.
            13 -> {
                ((receiver) as FailPaymentContentFragment).requireActivity().setResult(1002)

                ((receiver) as FailPaymentContentFragment).requireActivity().finish()

                return Unit
            }

            // Converts the navigation args' sales info and invoice coupons to lists with toList
            // and passes both to the view model's purchaseContent.
            14 -> {
                ((receiver) as RetryPaymentContentFragment).viewModel.purchaseContent(
                    ((receiver) as RetryPaymentContentFragment).args.salesInfoList
                        .toList(),
                    ((receiver) as RetryPaymentContentFragment).args.invoiceCoupons
                        .toList(),
                )

                return Unit
            }

            15 -> {
                ((receiver) as SuccessGiftContentFragment).requireActivity().finish()

                return Unit
            }

            16 -> {
                ((receiver) as ComposeView).findNavController().popBackStack()

                return Unit
            }

            17 -> {
                ((receiver) as CheckPasswordFragment).findNavController().popBackStack()

                return Unit
            }

            18 -> {
                return ((receiver) as CheckPasswordViewModel).getAccountEmailUseCase()
            }

            19 -> {
                // Returns the grandparent fragment. requireParentFragment throws
                // IllegalStateException if either level has no parent fragment.
                return ((receiver) as SettingSubtitleSizeFragment).requireParentFragment().requireParentFragment()
            }

            20 -> {
                // Falls back to an empty string when the dialog has no arguments or no exit entry,
                // so this case never returns null.
                return ((receiver) as MappingSourceDialog).getArguments()?.getString("exit") ?: ""
            }

            21 -> {
                // Builds a coroutine exception handler that forwards any uncaught exception from
                // the scope it is installed in to the controller's _playerError through postValue.
                return CoroutineExceptionHandler { _, e ->
                    ((receiver) as PlayerContentLoadController)._playerError.postValue(e)
                }
            }

            22 -> {
                ((receiver) as PasscodeInputView).closeInputPasscode()

                return Unit
            }

            23 -> {
                ((receiver) as WebtoonWishViewHolder).scrollStateHolder.restoreScrollState(((receiver) as WebtoonWishViewHolder).binding.root.cellImageList, (receiver) as WebtoonWishViewHolder)

                return Unit
            }

            24 -> {
                return DownloadInfoDaoImpl((receiver) as DownloadInfoDatabase_Impl)
            }

            25 -> {
                return ((receiver) as NotificationHolder).localDataSource.getNotification()
            }

            26 -> {
                // Returns null when the menu_model entry is absent. requireArguments throws if the
                // dialog has no arguments at all.
                return ((receiver) as BottomMenuDialog).requireArguments().getParcelable<BottomMenuModel>("menu_model")
            }

            27 -> {
                // Only a SimilarContent focus carries an index. SimilarContent with index 3 yields
                // 3, and every other InitFocus variant yields 0.
                return (((receiver) as InitFocus) as? InitFocus.SimilarContent)?.index ?: 0
            }

            28 -> {
                return CastConnectionMonitor.CastSessionListener((receiver) as CastConnectionMonitor)
            }

            else -> {
                // Catches every index outside 0 to 28, including negative ones, and returns the
                // view model's coroutine scope.
                return ((receiver) as PlayerViewModel).viewModelScope
            }
        }
    }
}
