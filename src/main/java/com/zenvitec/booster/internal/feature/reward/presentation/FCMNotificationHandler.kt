/*
 * Bridges push messages into the SDK: it sends the push token to the backend once a user is logged
 * in, shows foreground pushes through MessageRenderer, and routes clicked background pushes to a
 * screen via ActivityNavigator. A message is recognized by a "BuzzBooster" extra or data key, and
 * that extra is removed after a successful click so hasUnhandledNotificationClick then returns
 * false. Tokens enter through setToken into a pipeline built at construction and held in
 * disposables.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

@BuzzBoosterScope
internal class FCMNotificationHandler(
    private val messageRenderer: MessageRenderer,
    internal val sendFCMToken: SendFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    companion object {
        private const val TAG = "FCMNotificationHandler"
    }

    /**
     * A PublishSubject replays nothing, but init subscribes at construction, before any setToken
     * call can reach it.
     */
    private val tokenSubject = PublishSubject.create<String>()

    private val disposables = CompositeDisposable()

    /**
     * combineLatest emits once both a token and a true login value exist, then again whenever
     * either changes; e.g. token A then login gives (A, true), and a later token B gives (B,
     * true).
     */
    init {
        // Sends the latest FCM token once the user is logged in
        disposables.add(
            Observable.combineLatest(
                tokenSubject.subscribeOn(Schedulers.io()),
                BuzzBooster.isUserLoggedIn().filter { it }.subscribeOn(Schedulers.io()),
            ) { fcmToken, userID ->
                Pair(fcmToken, userID)
            }.subscribeOn(Schedulers.io())
                .flatMapCompletable { (fcmToken, _) ->
                    // The token goes out under the user logged in when it is sent.
                    val userId = BuzzBooster.user?.userId ?: return@flatMapCompletable Completable.complete()
                    // Errors are logged and swallowed here so one failed send does not end the
                    // pipeline and later tokens still go out.
                    sendFCMToken(fcmToken, userId)
                        .doOnError { BuzzLog.e(TAG, "token is failed to send ${it.message}") }
                        .onErrorComplete()
                }
                .subscribe(
                    { BuzzLog.d(TAG, "token is sent") },
                    { BuzzLog.e(TAG, "token is failed to send ${it.message}") },
                ),
        )
    }

    /**
     * Reads extras from the activity's own intent; removing the marker on success makes
     * hasUnhandledNotificationClick(activity) report false, so the click is not handled twice.
     */
    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        val succeeded =
            activityNavigator.navigate(
                activity,
                { key -> activity.intent.getStringExtra(key) },
                true,
            )
        if (succeeded) {
            activity.intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * Same flow, but extras are read from and cleared on the supplied intent instead of
     * activity.intent.
     */
    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        val succeeded =
            activityNavigator.navigate(activity, { key -> (intent.getStringExtra(key)) }, true)
        if (succeeded) {
            intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * Needs id, title and body; id must be a decimal integer string, since toInt throws otherwise,
     * e.g. "42" works, "abc" throws NumberFormatException.
     */
    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")
        val id = map["id"]
        val title = map["title"]
        val body = map["body"]
        if (id != null && title != null && body != null) {
            val message = Message(id.toInt(), title, body)
            // The target is looked up from the same map; when it is null, no entry flag is set and
            // render receives null.
            val intent = activityNavigator.getTargetIntent { key -> map[key] }
            intent?.putExtra("isBuzzBoosterNotificationEntry", true)
            messageRenderer.render(message, intent)
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    /**
     * Only key presence counts; the value may be anything, even empty.
     */
    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        var isBuzzBoosterNotification: Boolean = map.containsKey("BuzzBooster")
        BuzzLog.d(TAG, "isBuzzBoosterNotification: $isBuzzBoosterNotification")
        return isBuzzBoosterNotification
    }

    /**
     * Stays true until a handleBackgroundNotificationClick on this activity succeeds and removes
     * the extra.
     */
    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        val hasUnhandledNotificationClick: Boolean = activity.intent.hasExtra("BuzzBooster")
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $hasUnhandledNotificationClick")
        return hasUnhandledNotificationClick
    }

    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        val hasUnhandledNotificationClick: Boolean = intent.hasExtra("BuzzBooster")
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $hasUnhandledNotificationClick")
        return hasUnhandledNotificationClick
    }

    /**
     * The token is sent once the login stream has emitted true; each new token is sent again under
     * the current user.
     */
    fun setToken(token: String) {
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }
}
