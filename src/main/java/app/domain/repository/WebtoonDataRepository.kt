package app.domain.repository

import app.playback3.PingPayload
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import io.reactivex.Single
import kotlin.time.Duration

/** The webtoon viewer's data: a webtoon by code, its page manifest, and the reading ping. */
interface WebtoonDataRepository {
    fun getWebtoon(code: String): Single<Webtoon?>

    fun getWebtoonManifest(path: String): Single<WebtoonManifest>

    fun sendPing(
        code: String,
        pingPayload: String,
        progress: Int,
        duration: Duration
    ): Single<PingPayload>
}
