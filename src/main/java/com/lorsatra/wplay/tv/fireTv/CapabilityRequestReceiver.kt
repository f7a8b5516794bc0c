/*
 * Answers every broadcast it receives by having CapabilitiesBroadcaster broadcast capabilities,
 * whatever the incoming intent holds.
 */
package com.lorsatra.wplay.tv.fireTv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import firetv.CapabilitiesBroadcaster

class CapabilityRequestReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        CapabilitiesBroadcaster(context).broadcastCapabilities(context)
    }
}
