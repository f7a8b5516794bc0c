/*
 * Turns a feed-reward issue call into a Single source. On subscribe it sends an issue request,
 * which carries no transaction id, through useCase.b and passes the success value and the error to
 * the emitter through two wrapping consumers.
 */
package rewards

import callbacks.DispatchingConsumer
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.reward.domain.`BaseRewardUseCase$a`
import com.zenvitec.selberen.benefit.core.reward.domain.`BaseRewardUseCase$b`
import com.zenvitec.selberen.benefit.core.reward.domain.model.IssueBaseRewardRequest
import io.reactivex.SingleEmitter as SingleResultEmitter
import io.reactivex.SingleOnSubscribe as SingleSubscribeAction

class IssueFeedRewardOnSubscribe(
    val useCase: BaseRewardUseCase,
    val publisherUserId: String,
    val adId: String,
    val amount: Int,
    val unitId: String
) : SingleSubscribeAction {
    override fun subscribe(emitter: SingleResultEmitter) {
        val t = useCase.b.issueFeedBaseReward(
            IssueBaseRewardRequest(
                useCase.a,
                publisherUserId,
                adId,
                amount,
                unitId
            )
        )
            .subscribe(
                DispatchingConsumer(`BaseRewardUseCase$a`(emitter), 25),
                DispatchingConsumer(`BaseRewardUseCase$b`(emitter), 26)
            )
        // The subscription is kept in useCase.c and is never set on the emitter, so disposing this
        // Single does not by itself dispose the request.
        useCase.c.add(t)
    }
}
