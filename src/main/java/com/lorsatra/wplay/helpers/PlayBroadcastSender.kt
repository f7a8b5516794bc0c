/*
 * Implements PlayBroadcaster on top of LocalBroadcastManager, so player events reach only
 * receivers inside this process. The done and quit broadcasts carry the content code and reach
 * receivers registered through registerBroadcastReceiver. The order-exit broadcast reaches
 * receivers registered for the detail-page action. Any receiver registered here must be removed
 * with unregisterBroadcastReceiver.
 */
package com.lorsatra.wplay.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resources7.PlayBroadcaster
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.wplay.WPlayApplication

class PlayBroadcastSender : PlayBroadcaster {
    override fun registerBroadcastReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
    ) {
        val filter = IntentFilter()
        // Both actions go to the same receiver, which has to tell them apart by the intent's
        // action.
        filter.addAction("com.lorsatra.wplay.play.quit")
        filter.addAction("com.lorsatra.wplay.play.done")
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun registerOpenDetailPageBroadcastReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
    ) {
        val filter = IntentFilter()
        filter.addAction("com.lorsatra.wplay.play.order.exit.open.detail")
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun sendOpenOrderWithDetailBroadcast(
        context: Context,
        contentCode: String,
        targetAction: TargetAction?,
    ) {
        // The content code is always attached. A url is added only for a WEBVIEW target with a
        // non-empty path.
        val intent = Intent("com.lorsatra.wplay.play.order.exit.open.detail").apply {
            putExtra("content_code", contentCode)

            if (targetAction != null &&
                targetAction.type == TargetAction.ActionType.WEBVIEW &&
                targetAction.path.isNotEmpty()
            ) {
                // A path of help/faq becomes /help/faq, so both forms produce WEB_DOMAIN followed
                // by /help/faq.
                val path = if (targetAction.path.startsWith("/")) {
                    targetAction.path
                } else {
                    "/" + targetAction.path
                }
                putExtra("url", WPlayApplication.WEB_DOMAIN + path)
            }
        }
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    override fun sendPlayDoneBroadcast(context: Context, contentCode: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(
                Intent("com.lorsatra.wplay.play.done").putExtra("content_code", contentCode),
            )
    }

    override fun sendPlayQuitBroadcast(context: Context, contentCode: String) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(
                Intent("com.lorsatra.wplay.play.quit").putExtra("content_code", contentCode),
            )
    }

    /**
     * Removes the receiver from every action it was registered for, whether it listened for play
     * events or for the detail-page action.
     */
    override fun unregisterBroadcastReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(broadcastReceiver)
    }
}
