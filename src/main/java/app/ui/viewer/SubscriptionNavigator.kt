package app.ui.viewer

import android.content.Context

interface SubscriptionNavigator {
    /**
     * Params are plain string pairs forwarded with the order change request; logReferrer names
     * the screen that asked.
     */
    fun changeOrder(context: Context, orderParams: Map<String, String>?, logReferrer: String?)
    fun startSubscribe(activity: Context, logReferrer: String?)
    /**
     * Translates a returned activity result into Refresh or Cancel for the viewer; null when the
     * result is not the subscription screen's.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): SubscriptionResult?

    enum class SubscriptionResult {
        Refresh, Cancel
    }
}
