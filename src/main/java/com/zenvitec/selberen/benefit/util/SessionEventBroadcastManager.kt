/*
 * Bridges session events from RxBus to BroadcastReceiver callbacks. Each time an event arrives,
 * the receiver gets an empty Intent on the main thread. Every receiver's subscription is kept in
 * one shared map, and unregistering disposes the subscription and removes it. Both event kinds use
 * that same map, so a receiver registered for one event counts as already registered for the
 * other. Either unregister call cancels whichever subscription the receiver holds.
 */
package com.zenvitec.selberen.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.event.SessionChangedEvent
import com.zenvitec.selberen.benefit.event.SessionReadyEvent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object SessionEventBroadcastManager {
    private val receiverSubscriptions = HashMap<BroadcastReceiver, Disposable>()

    @JvmStatic
    fun registerSessionChangedBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
        // A repeat registration of the same receiver is ignored and only logged, so a receiver
        // gets at most one callback per event.
        if (!receiverSubscriptions.containsKey(broadcastReceiver)) {
            val stream = RxBus.register(SessionChangedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = stream.subscribe(
                { event ->
                    val intent = Intent()
                    broadcastReceiver.onReceive(context, intent)
                }, { BuzzLog.d("SessionReadyBroadcastManager", it) }
            )

            receiverSubscriptions[broadcastReceiver] = disposable
        } else {
            BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun unregisterSessionChangedBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        // For a receiver that isn't in the map, remove returns null and the call does nothing.
        receiverSubscriptions.remove(broadcastReceiver)?.dispose()
    }

    @JvmStatic
    fun registerSessionReadyBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver, userProfile: UserProfile?) {
        // When a session key is already present, the receiver is called at once and nothing is
        // subscribed or stored. A later unregister then has nothing to remove.
        if (userProfile?.sessionKey != null) {
            broadcastReceiver.onReceive(context, Intent())
        } else if (!receiverSubscriptions.containsKey(broadcastReceiver)) {
            RxBus.register(SessionReadyEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sessionReadyEvent ->
                        val intent = Intent()
                        broadcastReceiver.onReceive(context, intent)
                    }, { BuzzLog.d("SessionReadyBroadcastManager", it) }
                ).apply { receiverSubscriptions[broadcastReceiver] = this }
        } else {
            BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        receiverSubscriptions.remove(broadcastReceiver)?.dispose()
    }
}
