/*
 * Packs three unrelated callbacks into one class. The kind value selects which listener call
 * invoke makes, while execute and subscribe cast owner and payload to their own types regardless
 * of kind.
 */
package app.callbacks2

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository

class RewardInfoTask(val owner: Any, val payload: Any, val position: Int, kind: Int) : jp.a_2.a_3<Any?>, lv.g_2, W2.n_2.a_2<Any?> {
    val kind: Int

    /**
     * Sets kind 1, so invoke treats owner and payload as the old and new positions and treats
     * position as the reason.
     */
    constructor(oldPosition: T2.D_2.d_2, newPosition: T2.D_2.d_2, reason: Int) : this(oldPosition, newPosition, reason, 1)

    /**
     * Sets kind 0 and reorders the arguments: the repository becomes owner and the reward info
     * becomes payload.
     */
    constructor(repository: VideoRewardInfoNativeAdPoolRepository, position: Int, videoRewardInfo: VideoRewardInfo) : this(repository, videoRewardInfo, position, 0)

    /** Passes the event to the given player or analytics listener. */
    override operator fun invoke(any: Any?) {
        // Any kind other than 1 takes the media item transition branch.
        when (kind) {
            1 -> {
                val listener: T2.D_2.c_2 = any as T2.D_2.c_2
                listener.onPositionDiscontinuity(position)
                listener.onPositionDiscontinuity(
                    (owner as T2.D_2.d_2),
                    (payload as T2.D_2.d_2),
                    position
                )
            }
            else -> {
                val listener: f3.d_2 = any as f3.d_2
                listener.onMediaItemTransition(
                    (owner as f3.d_2.a_2),
                    (payload as T2.w_2),
                    position
                )
            }
        }
    }

    /** Schedules the context again with the next attempt number. */
    override fun execute(): Any? {
        (owner as hp.g_2).d.schedule(payload as Zo.o_2, position + 1)
        return null
    }

    /** Hands the cached ads at [position] to a dispatcher for the reward info, then completes. */
    override fun subscribe(emitter: lv.e_2) {
        (owner as VideoRewardInfoNativeAdPoolRepository).a.iterateAds(
            position, CallbackDispatcher(
                payload as VideoRewardInfo, 0
            )
        )
        // Completes once iterateAds returns.
        emitter.onComplete()
    }

    /**
     * Stores the primary constructor's kind, which the secondary constructors fix to 0 or 1.
     */
    init {
        this.kind = kind
    }
}
