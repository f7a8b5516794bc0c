/*
 * Decides whether a native overlay may be shown for a feed unit, and what content it shows.
 * getInstance keeps one service per feed unit id. Each instance loads remote config values in the
 * background into mutable fields, which the revenue type check and the close interval check then
 * read. getAlmeLinContent runs requests one at a time under a mutex and stores the deferred result
 * so later callers reuse it. Click and close callbacks save the last click event and close time,
 * which feed the next request and the interval check, and report tracker events.
 */
package com.zenvitec.selberen.benefit.nativead.domain

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.network.ApiException
import com.zenvitec.selberen.benefit.nativead.infrastructure.AlmeLinRepositoryImpl
import com.zenvitec.selberen.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker.EventType
import com.zenvitec.selberen.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieCompositionFactory
import app.almelin.ClearAlmeLinContentCache
import java.net.SocketException
import javax.inject.Inject
import org.json.JSONArray
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * getInstance creates instances and passes enableResetClosedIntervalWorkManager as true only while
 * serviceMap is empty, so only the first service created that way starts the reset job.
 */
internal class AlmeLinService(
    private val nativeType: NativeType,
    private val nativeUnitId: String,
    private val feedUnitId: String,
    enableResetClosedIntervalWorkManager: Boolean,
) {
    /**
     * Set by the inject call in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    /**
     * Injected before the repository is built because AlmeLinRepositoryImpl takes it as its
     * constructor argument.
     */
    @Inject
    internal lateinit var dataStore: DataStore

    private val remoteConfig: RemoteConfigRepository
    internal val almeLinRepository: AlmeLinRepository
    /**
     * Defaults hold until the first fetchRemoteConfig coroutine overwrites them, so early callers
     * see the overlay as enabled.
     */
    private var remoteConfigEnabled: Boolean = true
    /**
     * Seconds; isClosedOverlayIntervalPassed multiplies by 1000L, so 60 means a 60000 ms wait
     * after a close.
     */
    private var displayIntervalSec: Int = 60
    /**
     * Revenue types for which the overlay is suppressed, parsed from a remote JSON array string;
     * for example ["A","B"] becomes listOf("A","B").
     */
    private var almeLinOffRevenueTypes: List<String> = emptyList()
    /**
     * A non-null value makes getAlmeLinContent return this deferred's result instead of calling
     * the server; a failed request resets it to null.
     */
    internal var overlayContentDeferred: CompletableDeferred<AlmeLinContent?>? = null
    /**
     * Makes the check-then-request sequence in getAlmeLinContent atomic, so concurrent callers
     * start at most one request.
     */
    internal val mutex: Mutex = Mutex()

    init {
        // Fails fast with IllegalStateException when no provider is registered under this key, so
        // the SDK must be set up before any instance is created.
        val nativeComponentProvider =
            Injection.providerMap["SelbeRenBenefit"] as NativeComponentProvider?
                ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
        // Fills the @Inject fields from the component for this native unit; the repository line
        // below depends on dataStore being set here.
        nativeComponentProvider.getNativeComponent(nativeUnitId).inject(this)
        remoteConfig = NativeRemoteConfig(nativeUnitId)
        almeLinRepository = AlmeLinRepositoryImpl(dataStore)
        // Starts the first background config load; the constructor returns before it finishes.
        fetchRemoteConfig()

        // Because only the first service gets true, this job is launched once rather than once per
        // feed unit.
        if (enableResetClosedIntervalWorkManager) {
            CoroutineScope(Dispatchers.Main).launch {
                ResetClosedTimestampJob(almeLinService = this@AlmeLinService)
            }
        }
    }

    /**
     * Launches a fire-and-forget coroutine on a new IO scope and returns at once. Fields are
     * assigned in order, so if a later await or the JSON parse throws, earlier fields keep their
     * new values and later ones keep their old values. The error is only logged.
     */
    private fun fetchRemoteConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
            remoteConfigEnabled = remoteConfig.isAlmeLinEnabled().await()
            displayIntervalSec = remoteConfig.almeLinDisplayIntervalSec().await()

            val almeLinOffRevenueTypesJsonArrayStr =
                remoteConfig.almeLinOffRevenueTypesJsonArrayString().await()
            val almeLinOffRevenueTypesJsonArray =
                JSONArray(almeLinOffRevenueTypesJsonArrayStr)

            // An empty JSON array yields an empty list, which lets every revenue type show the
            // overlay.
            almeLinOffRevenueTypes =
                Array(almeLinOffRevenueTypesJsonArray.length()) { index ->
                    almeLinOffRevenueTypesJsonArray.getString(
                        index
                    )
                }.toList()
            } catch (e: Exception) {
                BuzzLog.e(TAG, "[Overlay] AlmeLinService fetchRemoteConfig failed: $e")
            }
        }
    }


    /**
     * Starts a refresh but returns the flag already stored, so the result reflects an earlier
     * fetch or the default, not the one just launched.
     */
    fun getAlmeLinRemoteConfigEnabled(): Boolean {
        fetchRemoteConfig()
        return remoteConfigEnabled
    }

    /**
     * Returns false only when the next ad has a revenue type listed in almeLinOffRevenueTypes. A
     * null ad or null revenue type allows the overlay; with off types ["A"], an ad of type "A"
     * gives false.
     */
    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            TAG,
            "[Overlay] canShowOverlayRevenueType\n" +
                    "\tnextAd title: ${nextAd?.title}\n" +
                    "\tnextAd revenueType: ${nextAd?.revenueType}\n" +
                    "\talmeLinOffRevenueTypes: $almeLinOffRevenueTypes\n"
        )
        nextAd?.revenueType?.let { revenueType ->
            return almeLinOffRevenueTypes.contains(revenueType).not()
        }
        return true
    }

    /**
     * Return AlmeLinContent if available, else null
     */
    suspend fun getAlmeLinContent(
        cacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): AlmeLinContent? =
        withContext(ioDispatcher) {
            // The whole lookup and request run under the mutex, so a second caller waits until the
            // first has completed its deferred and then reads that cached result.
            mutex.withLock {
                // 캐싱된 contentDeferred가 있으면 이를 그대로 반환
                overlayContentDeferred?.let {
                    BuzzLog.d(
                        TAG,
                        "[Overlay] AlmeLinService getAlmeLinContent. return cached content: ${overlayContentDeferred}"
                    )
                    return@withContext it.await()
                }

                // 클라이언트에서의 API 요청에 문제가 있었는지 상태를 확인. INVALID_PARAMETERS error 발생한 적이 있으면 항상 null 반환
                if (canRequestToServer.not()) {
                    BuzzLog.e(
                        TAG,
                        "[Overlay] AlmeLinService getAlmeLinContent. Client state is invalid. Don't request to server."
                    )
                    return@withContext null
                }

                // cacheOnly callers never trigger a network call; they get content only when an
                // earlier call already stored a deferred.
                if (cacheOnly) {
                    BuzzLog.d(
                        TAG,
                        "[Overlay] AlmeLinService getAlmeLinContent. return null because getCacheOnly=true"
                    )
                    return@withContext null
                }
                BuzzLog.d(
                    TAG,
                    "[Overlay] AlmeLinService getAlmeLinContent. request new content"
                )

                val deferred = CompletableDeferred<AlmeLinContent?>()
                overlayContentDeferred = deferred
                try {
                    // Sends the last saved cursor and click event; the returned cursor is saved
                    // only after a successful response, so a failure keeps the previous cursor for
                    // the retry.
                    val priorityContentResponse = requestPriorityContentUseCase.requestPriorityContent(
                        feedUnitId,
                        almeLinRepository.loadLastPriorityContentCursor(),
                        PriorityContentEntryType.NATIVE_OVERLAY,
                        almeLinRepository.loadLastClickEvent(),
                    ).await()
                    almeLinRepository.saveLastPriorityContentCursor(
                        priorityContentResponse.cursor
                    )
                    // The Lottie call starts loading the image asynchronously, keyed by its URL,
                    // and the content is returned without waiting for that load.
                    AlmeLinContent.fromPriorityContentResponse(priorityContentResponse)
                        .also {
                            // 콘텐츠 이미지를 미리 가져와 캐싱
                            LottieCompositionFactory.fromUrl(
                                SelbeRenBenefitBase.getInstance().core.applicationContext,
                                it.imageUrl, it.imageUrl
                            )
                            BuzzLog.d(
                                TAG,
                                "[Overlay] AlmeLinService getAlmeLinContent. request SUCCESS: $it"
                            )
                            deferred.complete(it)
                        }
                } catch (e: Exception) {
                    // Clearing the stored deferred makes the next call retry the server, while the
                    // value returned here depends on the error type below.
                    deferred.complete(AlmeLinContent.localDefault)
                    overlayContentDeferred = null

                    // Because && binds tighter than ||, this matches an ApiException with
                    // SERVER_ERROR or any SocketException.
                    if (e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR
                        || e is SocketException
                    ) {
                        BuzzLog.e(
                            TAG,
                            "[Overlay] AlmeLinService getAlmeLinContent. 500 or Socket Error -> return local default. $e"
                        )
                        AlmeLinContent.localDefault
                    } else if (e is ApiException && e.errorType == ApiException.ErrorType.INVALID_PARAMETERS) {
                        // 400 error -> 더 이상 API 요청을 하지 않고 null 반환
                        BuzzLog.e(
                            TAG,
                            "[Overlay] AlmeLinService getAlmeLinContent. 400 Error -> return null & canRequestToServer=false. $e"
                        )

                        // The flag lives in the companion, so after this every instance returns
                        // null at the canRequestToServer check.
                        canRequestToServer = false
                        null
                    } else {
                        BuzzLog.e(
                            TAG,
                            "[Overlay] AlmeLinService getAlmeLinContent. Unknown Error: $e"
                        )
                        // Other errors return null but leave canRequestToServer true, so the next
                        // call requests again.
                        null
                    }
                }
            }
        }

    /**
     * Works in milliseconds. With displayIntervalSec 60, a close at 1000000 and now at 1030000,
     * 30000 ms remain, so the result is false; at 1060000 remaining is 0 and the result is true.
     */
    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = almeLinRepository.loadLastClosedTimestamp()
        if (lastClosedTimestamp == 0L) {
            return true // 한 번도 NativeOverlay를 닫은 시간 정보가 없다면
        }

        // 저장된 시각이 현재보다 미래라면 현재 시각으로 갱신하고 interval을 체크하지 않는다.
        if (lastClosedTimestamp > currentTimestamp) {
            // Saving now makes the next check count the interval from this moment instead of from
            // the future time.
            almeLinRepository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }

        // Refreshes config in the background; this check still uses the interval from an earlier
        // fetch.
        fetchRemoteConfig()
        val passedIntervalMs = currentTimestamp - lastClosedTimestamp
        val intervalMs = displayIntervalSec * 1000L
        val remainingMs = intervalMs - passedIntervalMs

        return if (remainingMs > 0L) {
            BuzzLog.d(
                TAG,
                "[Overlay] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: ${remainingMs / 1000} / ${intervalMs / 1000} 초 <<<"
            )
            false
        } else true
    }

    /**
     * Drops the content type attribute when content or its type is null; the cast to Map<String,
     * Any> relies on that filter having removed every null value.
     */
    private fun trackOverlayEvent(
        eventType: EventType,
        nativeType: NativeType,
        content: AlmeLinContent?
    ) = NativeEventTracker.trackEvent(
        nativeUnitId,
        eventType,
        NativeEventTracker.EventName.FEED_ENTRY,
        mapOf(
            NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString() to content?.contentType,
            NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to nativeType.key,
        ).filterValues { it != null } as Map<String, Any>
    )

    fun onOverlayClicked(almeLinContent: AlmeLinContent?) {
        // The saved click event is sent as the last click event with the next content request.
        almeLinRepository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(
            EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType,
            almeLinContent
        )
    }

    fun onOverlayClosed(closedTimeStamp: Long, lastClickEvent: PriorityContentClickEvent) {
        // isClosedOverlayIntervalPassed measures the display interval from this saved time.
        almeLinRepository.saveLastClosedTimestamp(closedTimeStamp)
        almeLinRepository.saveLastClickEvent(lastClickEvent)

        // Clearing the cached content lets the next getAlmeLinContent call request fresh
        // content instead of returning the content that was just closed.
        GlobalScope.launch {
            ClearAlmeLinContentCache(this@AlmeLinService).clear()
        }
    }

    fun onOverlayShown(almeLinContent: AlmeLinContent?) {
        trackOverlayEvent(
            EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType,
            almeLinContent
        )
    }

    companion object {
        private const val TAG = "AlmeLinService"
        /**
         * Keyed by feed unit id only, so a later call with the same feed unit but a different
         * native unit id or type gets the instance created first.
         */
        private val serviceMap = mutableMapOf<String, AlmeLinService>()

        /**
         * Exposes a service's repository as a static method callable from Java.
         */
        @JvmStatic
        fun `_access$getAlmeLinRepository$p`(service: AlmeLinService) = service.almeLinRepository
        /**
         * Shared by all instances and never reset in this file; once false,
         * getAlmeLinContent returns null for every unit.
         */
        private var canRequestToServer: Boolean = true

        /**
         * Returns null when either id is null, empty or "0". Otherwise it returns the service
         * registered for feedUnitId, or creates and registers one.
         */
        fun getInstance(
            nativeType: NativeType,
            nativeUnitId: String?,
            feedUnitId: String?,
        ): AlmeLinService? {
            return if (nativeUnitId.isNullOrEmpty() || nativeUnitId == "0" || feedUnitId.isNullOrEmpty() || feedUnitId == "0") {
                BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: ${nativeUnitId}, feedUnitId: ${feedUnitId}")
                null
            } else {
                val almeLinService =
                    serviceMap[feedUnitId] ?: AlmeLinService(
                        nativeType,
                        nativeUnitId,
                        feedUnitId,
                        enableResetClosedIntervalWorkManager = serviceMap.isEmpty()
                    ).apply {
                        serviceMap[feedUnitId] = this
                    }
                almeLinService
            }
        }
    }
}
