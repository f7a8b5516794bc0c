/*
 * Turns a base-reward creation call into a Completable source. On subscribe it builds a creation
 * request from the use case's a field, the constructor values and the reward's transaction id,
 * then sends it through useCase.b. The outcome reaches the emitter through the two handlers passed
 * to subscribe.
 */
package rewards

import com.zenvitec.selberen.benefit.core.ad.reward.RewardError
import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.reward.domain.`BaseRewardUseCase$c`
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import app.preload.PreloadRunnable
import callbacks.DispatchingConsumer
import io.reactivex.disposables.Disposable as c_2
import io.reactivex.CompletableOnSubscribe as CompletableSubscribeAction
import io.reactivex.CompletableEmitter as CompletionEmitter

class CreateBaseRewardOnSubscribe(
    val baseReward: BaseReward,
    val useCase: BaseRewardUseCase,
    val publisherUserId: String,
    val adId: String,
    val amount: Int,
    val unitId: String
) : CompletableSubscribeAction {
    override fun subscribe(emitter: CompletionEmitter) {
        val t: c_2? = baseReward.transactionId?.let { token ->
            useCase.b.createBaseReward(
                CreateBaseRewardRequest(
                    useCase.a,
                    publisherUserId,
                    adId,
                    amount,
                    unitId,
                    token
                )
            )
                .subscribe(
                    PreloadRunnable(emitter, 4),
                    DispatchingConsumer(`BaseRewardUseCase$c`(emitter), 27)
                )
        }
        // t is null only when the reward has no transaction id, and in that case no request is
        // sent.
        if (t == null) {
            // tryOnError lets an emitter that is already disposed drop the error instead of
            // passing it to RxJava's global error handler.
            emitter.tryOnError(RewardError())
        } else {
            // Setting the inner Disposable on the emitter means that disposing the Completable
            // also disposes the request subscription.
            emitter.setDisposable(t)
        }
    }
}
