/*
 * Handles successful API responses for many unrelated callers through one ResponseCallback,
 * choosing a branch by the integer tag given at construction. Each branch casts the response to
 * the model it expects and the target to the object that made the request. It then updates shared
 * state such as UserSession, RegionHelper preferences or DownloadDeviceManager, posts LiveData
 * values, finishes an Rx emitter, or drives UI. The tag and the target's type must match, or the
 * cast throws. Tags 5, 14 and 15 ignore the response body.
 */
package app.tv.injection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import app.analytics.TrackingEvent
import app.analytics2.SingularEventSenderEntryPoint
import app.browse2.BaseTvActivity
import app.cash.model.CashPlan
import app.tellenia.MessageDialog
import app.mapper2.UserMapper
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import ticket.action.TicketAction as ResponseResult
import app.tracking.Analytics
import app.tv.injection.TvSuccessFragment as TvMessageDialog
import app.velvolin.DraverixAuth
import app.watchnext.UserRefreshListener
import activity.base.BaseActivity
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.DownloadableDevice
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.content.ContentsListData
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.AgoraTokenResponse
import com.lorsatra.remote.region.Region
import com.lorsatra.remote.tv.bridge.TvBridge
import com.lorsatra.remote.tv.purchase.plan.PurchasablePlans
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import com.lorsatra.remote.tv.purchase.plan.PurchasableTickets
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.notification.LocalPushScheduler
import com.lorsatra.wplay.party.voice.AgoraVoiceChatManager
import com.lorsatra.wplay.player.module.download.DownloadDeviceManager
import com.lorsatra.wplay.service.UpdateRecommendationsService
import com.lorsatra.wplay.tv.fragment.onUserResponse
import com.lorsatra.wplay.tv.fragment.PurchaseGuidanceFragment
import com.lorsatra.wplay.tv.fragment.TvChangeVirtualUserNameFragment
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import com.lorsatra.wplay.tv.viewmodel.TvBridgeViewModel
import com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel
import com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel
import com.lorsatra.wplay.webview.AdultVerifyFragment
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.CompletableEmitter
import io.reactivex.FlowableEmitter
import io.reactivex.SingleEmitter
import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class SwitchedSuccessCallback(private val target: Any, private val tag: Int) : ResponseCallback<BaseResponse> {
    
    override fun onSuccess(endpoint: ApiEndpoint, response: BaseResponse) {
        when (tag) {
            // Purchase guidance: refreshes the session user first, then removes the spinner, then
            // reports completion only if the refreshed user holds a valid ticket.
            0 -> {
                val data = response as UserResponse
                val target1 = target as PurchaseGuidanceFragment
                val user = UserMapper.toDto(data)
                UserSession.setUser(user)
                // Remove the loading indicator appended to the purchase action
                val actionItemView = target1.getActionItemView(target1.indexOfDefaultAction())
                if (actionItemView is ViewGroup) {
                    // Only the last child is checked, so a ProgressBar anywhere else in the action
                    // view is left in place.
                    val childAt = actionItemView.getChildAt(actionItemView.childCount - 1)
                    if (childAt is ProgressBar) {
                        actionItemView.removeView(childAt)
                    }
                }
                if (user.hasValidTicket()) {
                    // A NEW purchase type reports PAYMENT_COMPLETE, and every other type reports
                    // UPGRADE_TICKET_COMPLETE.
                    val event = if (target1.purchaseType == PurchaseGuidanceFragment.PurchaseType2.NEW) {
                        TrackingEvent.PAYMENT_COMPLETE
                    } else {
                        TrackingEvent.UPGRADE_TICKET_COMPLETE
                    }
                    // Only upgrade events get a type parameter, taken from the current order. With
                    // no current order or a null type, the event is sent without it.
                    if (event == TrackingEvent.UPGRADE_TICKET_COMPLETE) {
                        val type = if (user.hasCurrentOrder()) user.currentOrder?.type else null
                        if (type != null) {
                            event.setParameter(Collections.singletonMap("type", type))
                        }
                    }
                    Analytics.sendEvent(event)
                    // The activity result is set before the completion message from the purchase
                    // type is shown.
                    target1.activity!!.setResult(-4)
                    TvMessageDialog.show(target1.activity!!, null, null, target1.purchaseType.completeMessage, 2132017453)
                } else {
                    // Without a valid ticket only a long toast appears, and no event is sent.
                    Toast.makeText(target1.activity, 2132017469, Toast.LENGTH_LONG).show()
                }
            }
            // Renaming a virtual user: on SUCCESS the naive group in GroupMembersHolder is
            // replaced, or cleared when the response has none.
            1 -> {
                val data1 = response as GroupMembers
                val target2 = target as TvChangeVirtualUserNameFragment
                if (data1.result == ResponseResult.SUCCESS) {
                    val naiveGroup = data1.naiveGroup
                    GroupMembersHolder.naiveGroup = if (naiveGroup != null) UserMapper.toDto(naiveGroup) else null
                    // The last virtual member is the one just renamed
                    val user = data1.naiveGroup?.let { UserMapper.toDto(it) }?.validMembership
                        ?.lastOrNull { it.user?.type == VirtualUser.VirtualUserType.VIRTUAL }?.user
                    // If there is no group or no virtual member, the extra carries null but the
                    // activity still finishes with RESULT_OK.
                    target2.activity?.let { activity ->
                        val intent = Intent()
                        intent.putExtra("virtual_user", user)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                } else {
                    // On failure the spinner is hidden and an error dialog shows the converted
                    // title and message, while the screen stays open.
                    target2.binding!!.progressBar.visibility = View.GONE
                    target2.context?.let { context ->
                        TvErrorFragment.show(context, title = data1.convertErrorTitle, message = data1.message)
                    }
                }
            }
            2 -> {
                val data2 = response as UserResponse
                val target3 = target as TvPurchasePlansFragment
                target3.onUserResponse(endpoint, data2)
            }
            3 -> {
                val data3 = response as DownloadableDevice
                val target4 = target as Function0<*>
                val enabled = data3.isEnable
                // The enabled flag is stored before the no-argument callback runs, so the callback
                // sees the new state.
                DownloadDeviceManager.setEnabled(enabled)
                target4.invoke()
            }
            4 -> {
                val data4 = response as UserResponse
                val target5 = target as AdultVerifyFragment
                AdultVerifyFragment.onUserResponse(target5, endpoint, data4)
            }
            5 -> {
                // Password reset: shows a dialog whose only button dismisses it, then logs the
                // completion event.
                val view = target as View
                val builder = MessageDialog.Builder(view.context)
                builder.title(R.string.complete_reset_password)
                builder.content(R.string.you_can_login_using_the_new_password)
                builder.positiveText(R.string.confirm)
                builder.onPositive { dialog, _ -> dialog.dismiss() }
                val dialog = builder.build()
                dialog.show()
                Analytics.sendEvent(TrackingEvent.COMPLETE_RESET_PASSWORD)
            }
            6 -> {
                val it = response as UserResponse
                val target6 = target as DraverixAuth.Callback2<UserResponse>
                target6.onSuccess(it)
            }
            7 -> {
                val data5 = response as TvBridge
                val target7 = target as TvBridgeViewModel
                // postValue lets these updates come from a background thread. Observers receive
                // them later on the main thread.
                target7.title.postValue(data5.title)
                target7.displayItems.postValue(data5.displayItems)
            }
            8 -> {
                val data6 = response as PurchasablePlans
                val target8 = target as TvPurchasePlansViewModel
                // Any result other than the exact string "success" posts an ErrorResponse that
                // carries only the error message.
                if (data6.result == "success") {
                    target8.title.postValue(data6.title)
                    target8.description.postValue(data6.description)
                    val plansLiveData = target8.plans
                    val list = ArrayList<CashPlan>()
                    data6.plans?.let { list.addAll(it) }
                    // Changeable tickets are added except those with changeMethod "reserving", and
                    // then all entries are sorted by order. For example, plans with order 2 and 5
                    // plus a ticket with order 3 post as 2, 3, 5.
                    data6.changeableTickets?.let { tickets ->
                        list.addAll(tickets.filter { it.changeMethod != "reserving" })
                    }
                    list.sortWith(compareBy { it.order })
                    plansLiveData.postValue(list)
                    target8.disclaimers.postValue(data6.disclaimers)
                } else {
                    target8.error.postValue(ErrorResponse(data6.errorMessage, null, null, -1, -1, null, null))
                }
            }
            9 -> {
                val response2 = response as PurchasableTickets
                val target9 = target as TvPurchaseTicketsViewModel
                val ticketsLiveData = target9.tickets
                // Recommended and other tickets are merged, with a null list skipped, and posted
                // sorted by order.
                val list = ArrayList<PurchasableTicket>()
                response2.recommends?.let { list.addAll(it) }
                response2.others?.let { list.addAll(it) }
                ticketsLiveData.postValue(list.sortedWith(compareBy { it.order }))
            }
            10 -> {
                val it2 = response as UserResponse
                val target10 = target as BaseActivity
                // A null localPushes list becomes an empty list. The login autocomplete email is
                // refreshed next, and then follow-up work is queued on the UI thread.
                LocalPushScheduler.sendLocalPushes(target10, it2.localPushes?.toList() ?: Collections.emptyList())
                target10.refreshLoginAutoCompleteEmailUseCase.invoke(it2.email, it2.isTempEmail)
                target10.runOnUiThread(androidx.activity.SwitchedRunnable(target10, 9))
            }
            11 -> {
                val it3 = response as ContentsListData
                val target11 = target as UpdateRecommendationsService
                val contents = it3.contents
                // Fills three recommendation slots, with at most two taken from the response. For
                // example, five contents give two notifications plus loadRecommendations(1), and
                // one content gives one plus loadRecommendations(2).
                if (contents != null && contents.isNotEmpty()) {
                    // Up to two fetched contents, the remaining slots get defaults
                    val min = Math.min(contents.size, 2)
                    for (i in 0 until min) {
                        target11.notifyRecommendation(contents[i], target11.getString(2132019479))
                    }
                    target11.loadRecommendations(3 - min)
                } else {
                    // Null or empty contents load all three slots.
                    target11.loadRecommendations(3)
                }
            }
            12 -> {
                val it4 = response as Region
                val target12 = target as FlowableEmitter<List<String>>
                // Shares are stored even when null. After that, the emitter either emits them and
                // completes or fails with a bare Throwable.
                RegionHelper.sharesPref.set(it4.shares)
                val shares = it4.shares
                if (shares != null) {
                    target12.onNext(shares)
                    target12.onComplete()
                } else {
                    target12.onError(Throwable())
                }
            }
            13 -> {
                val it5 = response as Region
                // The IP region code and base device are applied only when present. The other
                // region preferences are overwritten with whatever the response holds, null
                // included. The Completable then completes.
                val target13 = target as CompletableEmitter
                val ipRegionCode = it5.ipRegionCode
                if (ipRegionCode != null) {
                    Analytics.setIpRegionProperty(ipRegionCode)
                    RegionHelper.ipRegionCodePref.set(ipRegionCode)
                }
                RegionHelper.authenticationsPref.set(it5.authentications)
                RegionHelper.sharesPref.set(it5.shares)
                RegionHelper.featurePref.set(it5.feature)
                RegionHelper.domainsPref.set(it5.domains)
                val baseDevice = it5.baseDevice
                if (baseDevice != null) {
                    Analytics.setBaseDevice(baseDevice)
                }
                target13.onComplete()
            }
            14 -> {
                // Ignores the response and only removes the user's first convert cache.
                val target14 = target as User
                target14.removeFirstConvertCache()
            }
            15 -> {
                // Marks the play agreement only when the app instance and a session user both
                // exist. The event and sign-up report are sent regardless, the report through the
                // Hilt entry point reached from the target activity.
                if (WPlayApp.instance != null && UserSession.getUser() != null) {
                    UserSession.getUser()?.setAgreedLegals(User.LegalItem.PLAY_AGREEMENT)
                }
                Analytics.sendEvent(TrackingEvent.CONFIRM_NEW_AGREEMENT)
                EntryPointAccessors.fromApplication(target as Activity, SingularEventSenderEntryPoint::class.java)
                    .singularEventSender.sendSignUpEvent("from_watcha")
            }
            16 -> {
                val data7 = response as AgoraTokenResponse
                val target15 = target as AgoraVoiceChatManager
                AgoraVoiceChatManager.handleTokenRefreshed(target15, endpoint, data7)
            }
            17 -> {
                val it6 = response as DownloadableDevice
                val target16 = target as Function1<DownloadableDevice, *>
                // Same as tag 3, except the callback receives the device response itself.
                DownloadDeviceManager.setEnabled(it6.isEnable)
                target16.invoke(it6)
            }
            18 -> {
                val data8 = response as ChatUserResponse
                val target17 = target as SingleEmitter<ChatUserResponse>
                // Completes the Single with the chat user response unchanged.
                target17.onSuccess(data8)
            }
            else -> {
                val userResponse = response as UserResponse
                val baseActivity = target as BaseTvActivity
                UserSession.setUser(UserMapper.toDto(userResponse))
                val fragment = baseActivity.fragment
                if (fragment is UserRefreshListener) {
                    fragment.onUserRefresh()
                }
            }
        }
    }
}
