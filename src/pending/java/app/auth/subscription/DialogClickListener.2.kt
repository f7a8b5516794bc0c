package app.auth.subscription

import configsync.ActivationResultContinuation
import configsync.ConfigActivator

// Branch of app.auth.subscription.DialogClickListener.then(task) `when (caseId)`, kind 15.
// It is a lambda body from inside Firebase Remote Config (FirebaseRemoteConfig.activate(): reads its
// private activatedCache and executor, here under the name ConfigActivator; the library is not served
// here and the stand-in in stubs/ has no such members). Nothing in the app builds this kind (the tree
// builds kinds 1, 7, 8, 11, 12, 13, 14 and 27).

            // Activation is skipped, and the task yields false, when the fetch failed, returned
            // nothing, or has the same fetchTime as the active container. A repeated activation of
            // identical configs therefore does not write the cache or run
            // ActivationResultContinuation.
            15 -> {
                val activator = first as ConfigActivator
                val fetchedTask = second as Task<*>

                val resultTask = if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigContainer
                    val activatedTask = third as Task<*>
                    val alreadyActivated = activatedTask.isSuccessful &&
                        (activatedTask.result as ConfigContainer?).let {
                            it != null && fetched.fetchTime == it.fetchTime
                        }
                    if (alreadyActivated) {
                        Tasks.forResult(false)
                    } else {
                        activator.activatedCache.put(fetched)
                            .continueWith(
                                activator.executor,
                                ActivationResultContinuation(
                                    activator
                                )
                            )
                    }
                } else {
                    Tasks.forResult(false)
                }
                return resultTask
            }

// ---------------------------------------------------------------------------------------------
// Further entry points of app.auth.subscription.DialogClickListener, moved here verbatim with the
// imports and supertypes only they use. They are lambda bodies from inside libraries and read those
// libraries' private members: Datatransport's scheduler (execute: its eventStore and workScheduler,
// under the names EventScheduler/CriticalSectionRunner.CriticalSection), media3's
// MediaControllerImplLegacy (invoke: its private ControllerInfo, through ListenerSet.Event under the
// name ListenerQueue.Event), Remote Config's rollouts publisher (onSuccess, OnSuccessListener) and
// real-time client (then(task), Continuation), and Firebase Messaging's token store (then(result),
// SuccessContinuation: FirebaseMessaging.c/d/l/f and the package-private Store.Token). Also the
// branches from inside the Selbe-Ren benefit SDK of another build, whose classes stand in
// src/main/java without these members (FeedRemoteConfigCacheDataSource.a, RequestRewardPostbackUseCase.a,
// CreativeSupplementServiceImpl.c, VideoDataSourceRetrofit$a): subscribe(CompletionEmitter) kinds 0
// and else (supertype CompletionSource), and subscribe(ResultEmitter) kinds 6 and else. Nothing in
// the app builds these kinds (the tree builds 1, 7, 8, 11, 12, 13, 14, 26 and 27).
//
// class DialogClickListener : CompletionSource, ..., Continuation<Any?, Any?>, OnSuccessListener<Any?>,
//     ListenerQueue.Event, ..., SuccessContinuation<Any?, Any?>,
//     CriticalSectionRunner.CriticalSection {

import androidx.media3.session.MediaControllerImplLegacy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.installations.InstallationTokenResult as AuthTokenResult
import java.io.IOException
import java.net.HttpURLConnection
import mediaplayer.MediaPlayerContract
import mediautil.ListenerQueue
import rollouts.RolloutsDelivery
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler as RolloutsPublisher
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber as RolloutsListener
import scheduling.EventScheduler
import app.concurrency.section.CriticalSectionRunner
import transport.DeliveryContext
import transport.DeliveryEvent
import android.util.Log
import com.zenvitec.selberen.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.selberen.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.video.data.source.remote.`VideoDataSourceRetrofit$a`
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.`RequestRewardPostbackUseCase$requestRewardPostback$1$1`
import retrofit2.Response
import reactive.CompletionEmitter
import reactive.CompletionSource

    /**
     * The event is persisted before the work is scheduled, so the scheduled delivery finds it in
     * the store. The 1 passed with the context is the attempt number.
     */
    override fun execute(): Any? {
        val scheduler = firstArg as EventScheduler
        val eventStore = scheduler.eventStore
        val transportContext = secondArg as DeliveryContext
        eventStore.persist(transportContext, thirdArg as DeliveryEvent)
        scheduler.workScheduler.schedule(transportContext, 1)
        return null
    }

    /**
     * firstArg holds the player info before the jump and secondArg the info after. thirdArg is the
     * discontinuity reason passed through unchanged.
     */
    override fun invoke(listener: Any?) {
        (listener as MediaPlayerContract.Listener).onPositionDiscontinuity(
            (firstArg as MediaControllerImplLegacy.ControllerInfo).playerInfo.sessionPositionInfo.positionInfo,
            (secondArg as MediaControllerImplLegacy.ControllerInfo).playerInfo.sessionPositionInfo.positionInfo,
            (thirdArg as Int)
        )
    }

    /**
     * The result argument is not read. The published state comes from the activated configs in
     * fetchedTask. A null container publishes nothing. A FirebaseRemoteConfigException is only
     * logged, so the listener keeps receiving later updates.
     */
    override fun onSuccess(result: Any?) {
        val fetchedTask = secondArg as Task<*>
        val listener = thirdArg as RolloutsListener
        val container = result as ConfigContainer?
        val publisher = firstArg as RolloutsPublisher
        try {
            val activeConfigs = fetchedTask.result as ConfigContainer?
            if (activeConfigs != null) {
                val rolloutsState = publisher.rolloutsStateFactory.getActiveRolloutsState(activeConfigs)
                publisher.executor.execute(RolloutsDelivery(listener, rolloutsState, 1))
            }
        } catch (e: FirebaseRemoteConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                e
            )
        }
    }

    override fun subscribe(emitter: CompletionEmitter) {
        val second = secondArg
        val first = firstArg
        val third = thirdArg
        when (caseId) {
            // An outdated record is rejected before anything is written. The cache key is the
            // fixed prefix plus unitId, e.g. unitId "42" gives
            // "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_42".
            0 -> {
                val configRecord = first as FeedRemoteConfigRecord
                val feedRemoteConfigCacheDataSource = second as FeedRemoteConfigCacheDataSource
                val unitId = third as String
                if (configRecord.isOutdated()) {
                    emitter.tryOnError(Throwable("The configRecord is outdated"))
                } else {
                    val s = "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_" + unitId
                    if (feedRemoteConfigCacheDataSource.a.set(s, configRecord)) {
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(Throwable("It is failed to save the configRecord"))
                    }
                }
                return
            }

            else -> {
                // The postback body carries only the session ID, keyed as "session_id".
                val postbackUrl = third as String
                val useCase = first as RequestRewardPostbackUseCase
                val sessionId = second as String
                val hashMap = HashMap<String, String>()
                hashMap["session_id"] = sessionId
                val request = VideoPostbackRequest(postbackUrl, hashMap)
                useCase.a.sendPostback(
                    request,
                    `RequestRewardPostbackUseCase$requestRewardPostback$1$1`(emitter)
                )
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (caseId) {

            else -> {
                // The token task is checked before the installation ID task, so when both failed
                // the error names the token. An IOException while opening the connection becomes a
                // failed task rather than a thrown exception.
                lateinit var resultTask: Task<HttpURLConnection>
                val realtimeClient = first as ConfigRealtimeHttpClient
                val tokenTask = second as Task<*>
                if (!tokenTask.isSuccessful) {
                    resultTask = Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )
                } else {
                    val installationIdTask = third as Task<*>
                    if (!installationIdTask.isSuccessful) {
                        resultTask = Tasks.forException(
                            FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                installationIdTask.exception
                            )
                        )
                    } else {
                        val connection: HttpURLConnection
                        try {
                            connection = realtimeClient.getUrl().openConnection() as HttpURLConnection
                            val token = (tokenTask.result as AuthTokenResult).token
                            realtimeClient.setRequestParams(connection, installationIdTask.result as String, token)
                        } catch (exception: IOException) {
                            return Tasks.forException<HttpURLConnection>(
                                FirebaseRemoteConfigClientException(
                                    "Failed to open HTTP stream connection",
                                    exception
                                )
                            )
                        }
                        resultTask = Tasks.forResult(connection)
                    }
                }
                return resultTask
            }
        }
    }

    /**
     * The token is saved to the store on every call. messaging.f runs only when there was no
     * cached token or the new token differs from the cached one. The returned task always
     * completes with the new token.
     */
    override fun then(result: Any?): Task<Any?> {
        val token = result as String
        val messaging = firstArg as FirebaseMessaging
        val store = FirebaseMessaging.c(messaging.d)
        val subtype = messaging.d()
        val appVersion = messaging.l.a()
        store.saveToken(subtype, thirdArg as String, token, appVersion)
        val cachedToken = secondArg as Store.Token?
        if (cachedToken == null || token != cachedToken.a) {
            messaging.f(token)
        }
        return Tasks.forResult<Any?>(token)
    }

    // subscribe(emitter: ResultEmitter), `when (caseId)` branches 6 and else:
            6 -> {
                CreativeSupplementServiceImpl.c(
                    first as CreativeSupplementServiceImpl,
                    second as CreativeVideoSdkCovi,
                    third as String,
                    emitter
                )
                return
            }

            else -> {
                val request = third as VideoRequest
                `VideoDataSourceRetrofit$a`.a(first as Response<*>, second as VideoDataSourceRetrofit, request, emitter)
                return
            }
