/*
 * Runs one deferred action on some object, chosen by an integer kind. Each kind casts instance to
 * the type it expects and then calls or updates one member: it clears a preloading flag, pushes a
 * state value, emits to a subject or completes an emitter. The caller has to pair each kind with
 * an object of the matching type.
 */
package app.preload

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel
import com.zenvitec.selberen.benefit.extauth.bi.ExtauthEventTracker
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.`ExternalAuthViewModel$authenticateToExternalAuthProvider$1`
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginExternalAuthStarter
import com.zenvitec.selberen.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.lorsatra.wplay.party.chat.ChatViewModel
import com.lorsatra.wplay.ui.browse.BrowseViewModel
import com.lorsatra.wplay.ui.player.network.NetworkLostTimerResult
import com.lorsatra.wplay.ui.player.network.NetworkLostViewModel
import com.lorsatra.wplay.viewmodel.LegacyDownloadMigrationViewModel

class PreloadRunnable(
    val instance: Any,
    val kind: Int
) : rv.a_2 {
    override fun run() {
        // Every branch casts with as, so a kind paired with the wrong type fails with
        // ClassCastException when run is called, not when the object is built. Any kind outside 0
        // to 13 falls through to the last branch, which treats instance as a feed preload
        // listener.
        when (kind) {
            CASE_PRELOADER -> with(instance as PreloaderUseCase) { preloading = false }
            CASE_MIGRATION -> with(instance as LegacyDownloadMigrationViewModel) {
                migrationState.value = false
            }
            CASE_AUTH -> with(instance as CheckLoginExternalAuthStarter) {
                onLoggedInListener.onLoggedIn()
            }
            CASE_VIDEO -> with(instance as VideoSdkCoviMediaViewComponent) {
                BuzzLog.d("VideoSdkMediaViewComponent", "requestRewardPostback() - onSuccess()")
                // The completed status goes to the subject first. The listener is told afterwards,
                // and when it is null it is skipped while the status is still sent.
                rewardStatusSubject.onNext(VideoSdkCoviMediaViewComponent.VideoRewardStatusCompleted)
                rewardEventListener?.onSuccess()
            }
            CASE_COMPLETE_EMITTER -> with(instance as lv.e_2) { onComplete() }
            CASE_RETURN -> with(instance as ExternalAuthViewModel) {
                BuzzLog.d("ExtAuthViewModel", "Valid return")
                // Tracking happens first. The waiting state is set next, and only then is the
                // authentication request subscribed, so the waiting state is already in place
                // before that request starts.
                eventTracker.trackEvent(
                    providerId,
                    ExtauthEventTracker.EventType.EXTAUTH,
                    ExtauthEventTracker.EventName.COMEBACK
                )
                authViewState.value =
                    ExternalAuthViewModel.ExternalAuthViewState.WAITING_AUTHENTICATE_EXTAUTH
                val disposable = authenticateUseCase.execute()
                    .subscribeOn(Ov.b_2.io())
                    .observeOn(nv.a_2.mainThread())
                    .subscribeWith(`ExternalAuthViewModel$authenticateToExternalAuthProvider$1`(this))
                // The subscription is kept in disposables alongside the view model's other
                // subscriptions rather than being dropped.
                disposables.add(disposable)
            }
            // In this case instance is a function and not a view model; it is handed to runTimer
            // unchanged.
            CASE_SEND -> ChatViewModel.runTimer(instance as () -> Unit)
            // Resets the browse filter to the fixed value all.
            CASE_FILTER -> with(instance as BrowseViewModel) { changeFilter("all") }
            CASE_EVENT -> with(instance as EventRepositoryImpl) { eventSubject.onNext(Unit) }
            CASE_REQUEST -> AuthRemoteDataSource.completeRequest(instance as AuthRemoteDataSource.Request)
            CASE_NETWORK -> with(instance as NetworkLostViewModel) {
                networkLostResult.value = NetworkLostTimerResult.NetworkLostException
            }
            CASE_CLEAR -> ConcurrentOneWorker.clearWorker(instance as ConcurrentOneWorker)
            CASE_REFRESH -> with(instance as NativeAd2ViewModel) {
                // LOG_TAG is used only by this branch.
                BuzzLog.d(LOG_TAG, "[Native 2.0] isAutoRefreshEnabled is false.")
                onComplete()
            }
            CASE_POINT -> with(instance as PointViewModel) {
                // This branch uses postValue, unlike the branches above that assign value
                // directly.
                viewState.postValue(PointViewModel.ViewState.NoPointViewState)
            }
            else -> with(instance as FeedHandler.FeedPreloadListener) { onPreloaded() }
        }
    }

    /**
     * The kind constants are private, so callers pass the raw integers, and renumbering one
     * changes which action those callers trigger.
     */
    companion object {
        private const val CASE_PRELOADER = 0
        private const val CASE_MIGRATION = 1
        private const val CASE_AUTH = 2
        private const val CASE_VIDEO = 3
        private const val CASE_COMPLETE_EMITTER = 4
        private const val CASE_RETURN = 5
        private const val CASE_SEND = 6
        private const val CASE_FILTER = 7
        private const val CASE_EVENT = 8
        private const val CASE_REQUEST = 9
        private const val CASE_NETWORK = 10
        private const val CASE_CLEAR = 11
        private const val CASE_REFRESH = 12
        private const val CASE_POINT = 13
        private const val LOG_TAG = "NativeAd2ViewModel"
    }
}
