/*
 * Builds pop display parameters and sends them either to an in-app view or to a foreground control
 * service. The public show methods fill in defaults and all end in the full showPop. That method
 * first checks the families restriction, then refreshes the custom preview config and asks the
 * interval policy about a preview. It builds PopParams, dispatches it, and finally stores the
 * timestamps in DataStore. canShowPop is a separate gate for preload results, and
 * trackShowPopEvent only publishes a tracking event on RxBus.
 */
package com.zenvitec.selberen.benefit.pop.application

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.di.PopUnitId
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceShowPop
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceTrackShowPopEvent
import com.zenvitec.selberen.benefit.pop.policy.PopIntervalPolicy
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import java.util.UUID
import kotlin.math.max

private const val TAG = "ShowPopUseCase"

class ShowPopUseCase(
    val context: Context,
    @PopUnitId unitId: String,
    val feedHandler: FeedHandler,
    val dataStore: DataStore,
    val popConfig: PopConfig,
    val customPreviewMessageUseCase: CustomPreviewMessageUseCase,
    val popIntervalPolicy: PopIntervalPolicy,
    val privacyPolicyManager: PrivacyPolicyManager,
    val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) {
    /**
     * Preload is the only subtype, so the when in canShowPop is exhaustive without an else branch.
     */
    sealed class Condition {
        data class Preload(val error: Throwable?, val adSize: Int = 0, val articleSize: Int = 0): Condition()
    }

    /**
     * Negative totals from the feed handler are clamped, so -5 becomes 0 and 30 stays 30.
     */
    val totalReward: Int
        get() = max(0, feedHandler.getTotalReward())

    fun buildPopParams(
        previewVisibility: Boolean,
        canShowCustomPreviewMessage: Boolean,
        totalReward: Int,
        openFeed: Boolean,
        uri: Uri?,
        entryPoint: EntryPoint,
        extraShowPopParam: ExtraShowPopParam?,
    ): PopParams {
        // Reuses the entry point's BI session id when present; otherwise a fresh PopEventSession
        // is created.
        val popEventSession = entryPoint.biSessionId?.let { PopEventSession(it) } ?: PopEventSession()
        // Opening the feed overrides the preview, custom message and reward arguments:
        // openFeed=true with totalReward=120 yields PopParams with preview off, custom message off
        // and reward 0.
        return if (!openFeed) {
            PopParams(previewVisibility, canShowCustomPreviewMessage, totalReward, false, popEventSession, uri, entryPoint, extraShowPopParam)
        } else {
            PopParams(false, false, 0, true, popEventSession, uri, entryPoint, extraShowPopParam)
        }
    }

    /**
     * The families restriction is checked first and always wins. A preload without an error is
     * decided by the interval policy, using the current time and the ad and article counts. A
     * preload with an error is shown only when the privacy manager does not allow ad allocation.
     */
    fun canShowPop(condition: Condition): Boolean {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] Pop is unavailable because families policy mode is enabled and the user is a child.")
            return false
        }

        return when (condition) {
            is Condition.Preload -> {
                if (condition.error == null) {
                    val currentTimestamp = System.currentTimeMillis()
                    popIntervalPolicy.canShow(
                        currentTimestamp,
                        condition.adSize,
                        condition.articleSize
                    ).also {
                        if (!it) {
                            BuzzLog.d(TAG, "Pop isn't showing because of pop interval policy(policy is set by remote config)")
                        }
                    }
                } else {
                    // If the privacy policy is not allowed, the pop will be shown regardless of the error.
                    if (!privacyPolicyManager.canAllocateAd()) {
                        BuzzLog.d(TAG, "Pop preloading has an error but show pop because privacy policy not accepted. :${condition}.error")
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    fun showNormalPop(popParams: PopParams) {
        // When the service is not running, it is started in the foreground with the params as an
        // intent extra. When it is already running, the params are published on RxBus instead, so
        // no second start is issued.
        if (!SelbeRenPop.isPopControlServiceRunning(context)) {
            val startIntent = Intent(
                context,
                popConfig.popControlServiceClass
            )
            startIntent.putExtra(
                "com.zenvitec.selberen.benefit.pop.PopControlService.POP",
                popParams
            )
            ContextCompat.startForegroundService(
                context,
                startIntent
            )
        } else {
            RxBus.publish(
                PopControlServiceShowPop(
                    popParams
                )
            )
        }
    }

    /**
     * JvmOverloads lets Java callers omit the argument. Without one, the entry point defaults to a
     * POP type with a new random ParcelUuid.
     */
    @JvmOverloads
    fun showPop(popParam: ShowPopParam? = null) {
        showPop(
            showPreviewIfPossible = true,
            openFeed = false,
            showInAppPopParam = null,
            uri = popParam?.uri,
            entryPoint = popParam?.entryPoint ?: EntryPoint(EntryPoint.Type.POP, null, ParcelUuid(UUID.randomUUID())),
            extraShowPopParam = popParam?.extraShowPopParam,
        )
    }

    /**
     * Preview is never requested here, and openFeed=true makes buildPopParams zero the reward and
     * preview flags.
     */
    @JvmOverloads
    fun showPopAndOpenFeed(popParams: ShowPopParam? = null) {
        showPop(
            showPreviewIfPossible = false,
            openFeed = true,
            showInAppPopParam = null,
            uri = popParams?.uri,
            entryPoint = popParams?.entryPoint ?: EntryPoint(EntryPoint.Type.POP, null, ParcelUuid(UUID.randomUUID())),
            extraShowPopParam = popParams?.extraShowPopParam,
        )
    }

    /**
     * Always takes the in-app route, because showInAppPopParam is non-null. The URI and extra
     * params are dropped, and preview is not requested.
     */
    fun showInAppPop(inAppPopParam: ShowInAppPopParam) {
        showPop(
            showPreviewIfPossible = false,
            openFeed = false,
            showInAppPopParam = inAppPopParam,
            uri = null,
            entryPoint = inAppPopParam.entryPoint,
            extraShowPopParam = null,
        )
    }

    /**
     * Publish ShowPopEvent, but don't show anything like notification pop, in-app pop or feed view.
     */
    @JvmOverloads
    fun trackShowPopEvent(popParams: ShowPopParam? = null) {
        // All flags are false, so the published params carry no preview or custom message. Unlike
        // showPop, this path skips the families check, the config refresh and the DataStore
        // update.
        val canShowPreview = false
        val openAppImmediately = false
        val canShowCustomPreviewMessage = false

        val popParams = buildPopParams(
            canShowPreview,
            canShowCustomPreviewMessage,
            totalReward,
            openAppImmediately,
            popParams?.uri,
            popParams?.entryPoint ?: EntryPoint(EntryPoint.Type.POP, null, ParcelUuid(UUID.randomUUID())),
            popParams?.extraShowPopParam,
        )
        RxBus.publish(PopControlServiceTrackShowPopEvent(popParams))
    }

    /**
     * Hands the built params to the param's own in-app use case together with its activity and
     * container.
     */
    fun showInAppPop(showInAppPopParam: ShowInAppPopParam, popParams: PopParams) {
        showInAppPopParam.inAppPopUseCase.show(showInAppPopParam.activity, popParams, showInAppPopParam.container)
    }

    /**
     * The frequency-capping reset runs before the config update, and showPop calls both before
     * asking canShowCustomPreviewMessage, so that check sees the reset counts.
     */
    fun updateCustomPreviewMessageConfig() {
        customPreviewMessageUseCase.resetFrequencyCappingCountIfNeeded()
        customPreviewMessageUseCase.updateConfig()
    }

    /**
     * "last-timestamp" is written on every call, whereas the preview key is written only when
     * previewVisibility is true.
     */
    fun updatePopDataStore(currentTimestamp: Long, previewVisibility: Boolean) {
        dataStore.set("last-timestamp", currentTimestamp)
        // set this key only if a preview will be shown
        if (previewVisibility) {
            dataStore.set("pop-handler-last-preview-turn-on-timestamp", currentTimestamp)
        }
    }

    /**
     * Restricted users get an error log naming "InAppPop" or "Pop" and nothing else happens, not
     * even the DataStore update.
     */
    fun showPop(showPreviewIfPossible: Boolean, openFeed: Boolean, showInAppPopParam: ShowInAppPopParam?, uri: Uri? = null, entryPoint: EntryPoint, extraShowPopParam: ExtraShowPopParam? = null) {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            BuzzLog.e(TAG, "[GOOGLE_AGE_POLICY] ${showInAppPopParam?.let { "InAppPop" } ?: "Pop"} is unavailable because families policy mode is enabled and the user is a child.")
            return
        }

        updateCustomPreviewMessageConfig()

        // One timestamp is used for the custom message check, the preview check and the stored
        // values, so all three agree.
        val currentTimestamp = System.currentTimeMillis()
        val canShowCustomPreviewMessage = customPreviewMessageUseCase.canShowCustomPreviewMessage(currentTimestamp)
        // Short-circuits, so the interval policy is not consulted when no preview is requested.
        val canShowPreview = showPreviewIfPossible && popIntervalPolicy.canShowPreview(currentTimestamp)

        val popParam = buildPopParams(
            canShowPreview,
            canShowCustomPreviewMessage,
            totalReward,
            openFeed,
            uri,
            entryPoint,
            extraShowPopParam,
        )

        // A non-null in-app param selects the in-app view; null falls through to showNormalPop.
        showInAppPopParam?.let { showInAppPop(it, popParam) } ?: showNormalPop(popParam)

        // Runs after dispatch, storing the preview timestamp only when canShowPreview was true.
        updatePopDataStore(currentTimestamp, canShowPreview)
    }
}
