/*
 * Sends a (token, userId) pair through the notification handler and emits that same pair once the
 * send completes, so it can be chained in a Single flow.
 */
package app.delegate

import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class FcmTokenSender(private val fcmNotificationHandler: FCMNotificationHandler) :
    (Pair<String, String>) -> Single<Pair<String, String>> {

    override fun invoke(pair: Pair<String, String>): Single<Pair<String, String>> {
        return pair.let {
            val (token, userId) = it

            fcmNotificationHandler.sendFCMToken.invoke(token, userId)
                .toSingleDefault(token to userId)
                .subscribeOn(Schedulers.io())
        }
    }
}
