/*
 * Turns a session-ready broadcast into completion of a MaybeEmitter. It unregisters itself on
 * delivery and never emits an error value.
 */
package com.zenvitec.selberen.benefit.profile.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.MaybeEmitter
import com.zenvitec.selberen.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager

internal class SessionReadyReceiver(
    private val emitter: MaybeEmitter<ProfileRepository.Error>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Unregistering before completing means this receiver handles at most one broadcast.
        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(this)
        emitter.onComplete()
    }
}
