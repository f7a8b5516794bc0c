/*
 * Sends a webtoon ping and exposes the response as a Maybe that emits the returned payload only
 * when its value is non-empty.
 */
package webtoon.ping

import android.annotation.SuppressLint
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxSingle
import app.playback3.PingPayload
import app.repository.WebtoonRepository
import app.callback4.RefreshUnratedCountUseCase
import kotlin.time.Duration

class SendWebtoonPingUseCase(
    private val webtoonRepository: WebtoonRepository,
    private val refreshUnratedCountUseCase: RefreshUnratedCountUseCase,
) {

    /**
     * Suppressed because the inner refresh subscription's Disposable is dropped.
     */
    @SuppressLint("CheckResult")
    operator fun invoke(
        code: String,
        pingPayload: PingPayload,
        progress: Int,
        duration: Duration,
        isSessionEnd: Boolean,
    ): Maybe<PingPayload> {
        return webtoonRepository
            .sendPing(code, pingPayload.value, progress, duration)
            .flatMapMaybe { it: PingPayload ->
                if (isSessionEnd) {
                    // Fire-and-forget refresh; the ping result does not wait for it.
                    rxSingle { refreshUnratedCountUseCase() }.subscribe({}, {})
                }
                // An empty payload value completes without emitting, just like a failure.
                if (it.value.isNotEmpty()) Maybe.just(it) else Maybe.empty<PingPayload>()
            }
            .onErrorResumeNext { _: Throwable -> Maybe.empty<PingPayload>() }
    }
}
