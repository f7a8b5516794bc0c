/*
 * Broadcasts the app's capabilities to the Amazon TV launcher package: the extras give the action,
 * package and activity class for starting playback, launch flags, a partner id, and a display name
 * read from app_name_ko.
 */
package firetv

import android.content.Context
import android.content.Intent

class CapabilitiesBroadcaster(val context: Context) {

    fun broadcastCapabilities(context: Context) {
        val i = Intent()
        i.setPackage("com.amazon.tv.launcher")
        i.setAction("com.amazon.device.CAPABILITIES")
        i.putExtra("amazon.intent.extra.PLAY_INTENT_ACTION", "android.intent.action.VIEW")
        i.putExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE", "com.lorsatra.wplay")
        i.putExtra("amazon.intent.extra.PLAY_INTENT_CLASS", "com.lorsatra.wplay.tv.fireTv.FireTvLauncherActivity")
        i.putExtra("amazon.intent.extra.PLAY_INTENT_FLAGS", 0x04000000)
        i.putExtra("amazon.intent.extra.PARTNER_ID", "YOUR_PARTNER_ID")
        i.putExtra("amazon.intent.extra.DISPLAY_NAME", context.getString(com.lorsatra.wplay.R.string.app_name_ko))
        context.sendBroadcast(i)
    }

}
