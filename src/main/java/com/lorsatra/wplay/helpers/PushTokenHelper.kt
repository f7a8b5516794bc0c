/*
 * Keeps two push identifiers in a process-wide object and refetches them in the background: the
 * Firebase installation ID and the Firebase Messaging token. initApplication registers six login
 * brokers, then starts a refresh. Each new-token callback stores the pushed value and then also
 * starts a refresh, which overwrites both fields with freshly fetched values. Readers get whatever
 * the last write left, which is null until a fetch has succeeded.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.network3.Logger2
import login.broker.AppleLoginProvider
import login.broker.BaseLoginBroker
import login.broker.FacebookLoginProvider
import login.broker.GoogleLoginProvider
import login.broker.KakaoBroker
import login.broker.LineBroker
import login.broker.TwitterLoginProvider

object PushTokenHelper {
    /**
     * Set from the messaging token, either pushed by onNewFirebaseMessagingToken or fetched by
     * refreshTokens.
     */
    private var registrationToken: String? = null
    /**
     * Set from the installation ID, either pushed by onNewFirebaseInstanceIdToken or fetched by
     * refreshTokens.
     */
    private var firebaseToken: String? = null
    val registrationId: String?
        get() = registrationToken
    val firebaseId: String?
        get() = firebaseToken

    @JvmStatic
    fun initApplication(context: Context) {
        // The spread turns the list into the varargs that init expects.
        BaseLoginBroker.init(
            context,
            *mutableListOf<BaseLoginBroker>(
                FacebookLoginProvider,
                LineBroker,
                AppleLoginProvider,
                GoogleLoginProvider,
                TwitterLoginProvider,
                KakaoBroker
            ).toTypedArray()
        )
        refreshTokens()
    }

    fun onNewFirebaseInstanceIdToken(token: String) {
        firebaseToken = token
        refreshTokens()
    }

    fun onNewFirebaseMessagingToken(token: String) {
        registrationToken = token
        refreshTokens()
    }

    fun refreshTokens() {
        // Each call makes its own IO scope, so several refreshes can run at once and the last one
        // to finish decides the stored values.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // A failed fetch returns null, and that null replaces the value stored before.
            firebaseToken = getFirebaseId()
            registrationToken = getRegistrationId()
            // Cancelling after both fetches ends this scope's job once its work is done.
            coroutineScope.cancel()
        }
    }

    /**
     * await suspends until the task completes; any exception from await or getResult is logged and
     * turned into null by runCatching.
     */
    private suspend fun getFirebaseId(): String? = runCatching {
        val task = FirebaseInstallations.getInstance().id
        task.await()
        task.getResult(ApiException::class.java)
    }.onFailure { Logger2.e(it) }.getOrNull()

    internal suspend fun getRegistrationId(): String? = runCatching {
        val task = FirebaseMessaging.getInstance().token
        task.await()
        task.getResult(ApiException::class.java)
    }.onFailure { Logger2.e(it) }.getOrNull()
}
