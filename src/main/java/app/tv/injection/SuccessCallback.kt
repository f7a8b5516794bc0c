/*
 * Dispatches a successful API response to one of several screen-specific handlers, chosen by an
 * integer case index fixed at construction. Each handler casts the response, the owner and the
 * extra value to the types it expects, so whoever builds the callback must pair the index with
 * matching objects or the cast throws. Most handlers write the mapped user into the shared
 * UserSession, and several then schedule local pushes, navigate, or finish a reactive emitter. One
 * handler decides whether a device-check message dialog is shown, using a stored preference flag
 * and a process-wide cache.
 */
package app.tv.injection

import app.analytics.TrackingEvent
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import app.remote.api.ApiEndpoint
import billing4.BillingDialogHelper
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.CheckIntroData
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.remote.model.DraverixContractInfo
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.remote.wallpaper.Wallpaper
import com.lorsatra.wplay.MainViewModel
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.EntryChecker
import com.lorsatra.wplay.helpers.RemoteRequestHelper
import com.lorsatra.wplay.helpers.RunnableDismissListener
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.notification.LocalPushScheduler
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment
import com.lorsatra.wplay.viewmodel.SingleNavViewModel
import consumers.ConsumerWrapper
import app.mapper2.UserMapper
import dagger.hilt.android.EntryPointAccessors
import app.user.data.UserRemoteDataSourceImpl
import app.tellenia.DialogCancelListener
import app.tellenia.MessageDialog
import app.di.viewmodel.CommonFunction
import app.dispatch.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.CompletableEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import query.CallbackDispatcher
import app.network3.Logger2
import login.SnsLoginController
import app.navigation3.NavigationRequest
import app.network2.ResponseCallback
import otp.OtpType
import pool.GeneralHelpers
import session.SessionManagerEntryPoint
import app.velvolin.DraverixAuth
import app.velvolin.DraverixSubscriptionType
import app.tracking.Analytics
import app.util.SharedPrefHelper
import app.util.loadBackground

/**
 * Response callback shared by several screens; [caseIndex] selects the handler that runs
 * with the captured [owner] and [extra] values.
 */
class SuccessCallback(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : ResponseCallback<BaseResponse> {
    /**
     * apiEndpoint is never read, so the outcome depends only on caseIndex and the response. Any
     * caseIndex outside 0 to 9, including negative values, falls to the last branch, which expects
     * a UserResponse.
     */
    override fun onSuccess(apiEndpoint: ApiEndpoint?, response: BaseResponse?) {
        when (caseIndex) {
            0 -> {
                val userResponse = response as UserResponse
                val callback = owner as TvBridgeFragment
                val context = extra as Context
                UserSession.updateCurrentUser(UserMapper.toDto(userResponse))
                // The status is read only after the updated user has been stored. With a ticket
                // the success screen opens on the fragment's activity; otherwise the error screen
                // reports that there is no ticket.
                if (UserSessionStatus.status == UserSessionStatus.HAS_TICKET) {
                    val sessionNavigator = callback.userSessionNavigator
                    val activity = callback.requireActivity()
                    sessionNavigator.showSuccessFragment(R.string.sbErrorSnackbarMessageTimeout, activity, OtpType.PURCHASE)
                } else {
                    TvErrorFragment.show(context, R.string.sbSuccessLoginResultFail, R.string.sbSuccessLoginResultNoTicket)
                }
            }
            1 -> {
                val wallpaper = response as Wallpaper
                val fragment = owner as TvSuccessFragment
                val view = extra as View
                // The view is touched only while the fragment is still attached, so a response
                // that arrives after the fragment is removed is dropped. A null or empty wallpaper
                // list yields the empty string as the url passed to loadBackground.
                if (fragment.isAdded()) {
                    val wallpaperList = wallpaper.wallpapers
                    val wallpaperItem = wallpaperList?.firstOrNull()
                    val url = wallpaperItem?.original ?: ""
                    view.loadBackground(url)
                }
            }
            2 -> {
                val fragment = owner as TvMainFragment
                val fragment2 = extra as GuidedStepSupportFragment

                // Nothing happens without a signed-in user. With one, the agreement event is sent
                // and the play agreement is recorded on that user, and only then is the pending
                // action run and the guided step closed.
                if (UserSession.getUser() != null) {
                    Analytics.sendEvent(TrackingEvent.CONFIRM_NEW_AGREEMENT)

                    val user = UserSession.getUser()
                    if (user != null) {
                        user.setAgreedLegals(User.LegalItem.PLAY_AGREEMENT)
                    }

                    fragment.handlePendingAction()
                    fragment2.finishGuidedStepSupportFragments()
                }
            }
            3 -> {
                val userResponse = response as UserResponse
                val singleNavViewModel = owner as SingleNavViewModel
                val completableEmitter = extra as CompletableEmitter
                // Local pushes are scheduled and the email is handed to the view model before the
                // completable completes, so subscribers see completion only after both steps. A
                // null push list is passed on as null.
                val localPushes = userResponse.localPushes
                val list = localPushes?.toList()
                LocalPushScheduler.sendLocalPushes(singleNavViewModel.getApplication(), list)
                val email = userResponse.email
                val isTempEmail = userResponse.isTempEmail
                singleNavViewModel.onEmailLoaded(email, isTempEmail)
                completableEmitter.onComplete()
            }
            4 -> {
                val draverixContractInfo = response as DraverixContractInfo
                val draverixWelcomeFragment = owner as DraverixWelcomeFragment
                val view = extra as View
                // A contract without a user sets the session user to null. The session is still
                // stored and the TV main screen still starts in that case.
                val draverixUser = draverixContractInfo.user
                var user: User? = null
                if (draverixUser != null) {
                    user = UserMapper.toDto(draverixUser)
                }
                UserSession.setUser(user)
                val sessionManager = draverixWelcomeFragment.sessionManager
                sessionManager.storeWatchaSessionInLocalStorage()
                val context = view.context
                NavigationRequest.startTvMain(context)
            }
            5 -> {
                val loginResponse = response as LoginResponse
                val snsLoginController = owner as SnsLoginController
                val subscriber = extra as ObservableEmitter<LoginResponse>
                val user = loginResponse.user
                // The session is stored before the mapped user is set. When the user has a group,
                // emission is handed to the group-members request through LambdaDispatcher along
                // with the emitter and the response. Without a group, the response is emitted and
                // the stream completed at once.
                val sessionManager = EntryPointAccessors.fromApplication(snsLoginController.context, SessionManagerEntryPoint::class.java).getSessionManager()
                sessionManager.storeWatchaSessionInLocalStorage()
                UserSession.setUser(UserMapper.toDto(user))
                val group = user.naiveGroup
                if (group != null) {
                    RemoteRequestHelper.getGroupMembers(snsLoginController.context).subscribe(
                        ConsumerWrapper(LambdaDispatcher(19, subscriber, loginResponse), 16),
                        ConsumerWrapper(CommonFunction(13), 17)
                    )
                } else {
                    subscriber.onNext(loginResponse)
                    subscriber.onComplete()
                }
            }
            6 -> {
                val draverixContractInfo = response as DraverixContractInfo
                val fragmentActivity = owner as FragmentActivity
                val callback = extra as DraverixAuth.Callback2<DraverixSubscriptionType>

                val order = draverixContractInfo.order
                val addon = order != null
                // A signed-in user goes through a further DraverixAuth user lookup that receives
                // the contract, activity, addon flag and callback; only the signed-out path sets
                // the session user from the contract and reports back directly.
                if (UserSession.getUser() != null) {
                    DraverixAuth.getUser(fragmentActivity, DraverixAuth.ContractIdCallback.ContractInfoCallback(draverixContractInfo, fragmentActivity, addon, callback))
                } else {
                    val user = draverixContractInfo.user
                    UserSession.setUser(if (user != null) UserMapper.toDto(user) else null)
                    // Example: a contract whose order is non-null gives addon true and reports
                    // WSX_SLO, while a null order reports WSX_SLX.
                    val subscriptionType = if (addon) DraverixSubscriptionType.WSX_SLO else DraverixSubscriptionType.WSX_SLX
                    callback.onSuccess(subscriptionType)
                }
            }
            7 -> {
                val userResponse = response as UserResponse
                val mainViewModel = owner as MainViewModel
                val completableEmitter = extra as CompletableEmitter
                // Same steps as the SingleNavViewModel handler, except that the email goes to the
                // main view model's auto-complete refresh before the completable completes.
                val localPushes = userResponse.localPushes
                val list = localPushes?.toList()
                LocalPushScheduler.sendLocalPushes(mainViewModel.getApplication(), list)
                val email = userResponse.email
                val isTempEmail = userResponse.isTempEmail
                mainViewModel.refreshLoginAutoCompleteEmailUseCase(email, isTempEmail)
                completableEmitter.onComplete()
            }
            8 -> {
                val checkIntroData = response as CheckIntroData
                val id = checkIntroData.id
                val runnable = owner as Runnable?
                if (id == 0) {
                    runnable?.run()
                } else {
                    val type = checkIntroData.type
                    val message = checkIntroData.message
                    // The key derived from the id names both the stored preference flag and the
                    // in-memory cache entry for this message.
                    val key = GeneralHelpers.appendIntToString(id, "check_device_response_id_")
                    // ALWAYS messages ignore the stored "don't show again" flag
                    val canShow = type == CheckIntroData.Type.ALWAYS || !SharedPrefHelper.getBoolean("PrefUtil\$Alert", key, false)

                    if (EntryChecker.cache == null) {
                        EntryChecker.cache = HashMap<Any, Any>()
                    }
                    // Already shown during this process
                    val isDisplayed: Boolean = EntryChecker.cache?.get(key) as Boolean? ?: false

                    Logger2.d("pref : " + key)

                    // All three conditions must hold for the dialog to show. Example: a ONCE
                    // message whose flag was stored on an earlier launch gives canShow false, so
                    // the else branch runs the runnable without a dialog.
                    if (canShow && (!isDisplayed) && (!TextUtils.isEmpty(message))) {
                        if (EntryChecker.cache == null) {
                            EntryChecker.cache = HashMap<Any, Any>()
                        }

                        // Marking the key before showing stops a second response in the same
                        // process from opening the same dialog again.
                        EntryChecker.cache?.put(key, true)

                        // extra must be an Activity here. Both the positive button and cancelling
                        // are wired to listeners that receive the runnable, and the dialog cannot
                        // be dismissed by touching outside it.
                        val messageDialog = MessageDialog.Builder(extra as Activity)
                            .content(message)
                            .positiveText((extra as Activity).getString(R.string.sb_ok))
                            .onPositive(RunnableDismissListener(runnable, 2))
                            .cancelable(true)
                            .canceledOnTouchOutside(false)
                            .onCancelListener(DialogCancelListener(runnable, 2))

                        // Only AGAINABLE adds a never-show-again button, which is wired through
                        // CallbackDispatcher with the key and the runnable.
                        if (type == CheckIntroData.Type.AGAINABLE) {
                            messageDialog.negativeText((extra as Activity).getString(R.string.sb_never_show_again))
                                .onNegative(CallbackDispatcher(21, key, runnable))
                        } else if (type == CheckIntroData.Type.ONCE) {
                            // ONCE writes its flag to the "PrefUtil$Alert" store as soon as the
                            // dialog is about to show, the same store canShow reads from.
                            SharedPrefHelper.setBoolean("PrefUtil\$Alert", key, true)
                        }

                        messageDialog.show()
                    } else {
                        // Covers a blocked, already displayed or empty message, so the caller's
                        // continuation still runs when no dialog appears.
                        runnable?.run()
                    }
                }
            }
            9 -> {
                val userResponse = response as UserResponse
                val activity = owner as Activity
                val function0 = extra as Function0<Unit>
                // This updates the current user rather than replacing it as the login handlers do.
                // Pushes are scheduled against the activity, the resubscribe-finished dialog is
                // shown with a freshly mapped user, and then the callback is invoked.
                UserSession.updateCurrentUser(UserMapper.toDto(userResponse))
                val localPushes = userResponse.localPushes
                val list = localPushes?.toList()
                LocalPushScheduler.sendLocalPushes(activity, list)
                BillingDialogHelper.showFinishResubscribeDialog(activity, UserMapper.toDto(userResponse))
                function0.invoke()
            }
            else -> {
                val userResponse = response as UserResponse
                val userRemoteDataSourceImpl = owner as UserRemoteDataSourceImpl
                val observableEmitter = extra as SingleEmitter<User>
                val toDto = UserMapper.toDto(userResponse)
                // The mapped user is set synchronously. The rest of the initialisation, which
                // receives the emitter, the response and the mapped user, runs in a coroutine
                // launched on the main dispatcher in a new scope, and onSuccess does not wait for
                // it.
                UserSession.setUser(toDto)
                CoroutineScope(Dispatchers.Main).launch(block = UserRemoteDataSourceImpl.InitUserCoroutine(userRemoteDataSourceImpl, observableEmitter, userResponse, toDto, null))
            }
        }
    }
}
