/*
 * Calls onHeadsetUnplugged when a wired headset is unplugged. The receiver stays registered from
 * onCreate until onDestroy.
 */
package com.lorsatra.wplay.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PlayerHeadsetPlugStateReceiver(private val context: Context, private val onHeadsetUnplugged: () -> Unit) :
    DefaultLifecycleObserver {

    private val headsetPlugReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_HEADSET_PLUG) {
                // Android sends 0 for unplugged and 1 for plugged; the default -1 marks a missing
                // extra, which never matches.
                val state = intent.getIntExtra("state", -1)
                // The headset broadcast is sticky, so registering replays the last state at once.
                // Skipping that replay keeps an already unplugged headset from firing the callback
                // on create.
                if (state == 0 && !isInitialStickyBroadcast) {
                    onHeadsetUnplugged.invoke()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        context.registerReceiver(headsetPlugReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.unregisterReceiver(headsetPlugReceiver)
    }
}
