package app.ui.viewer

import android.content.Context

interface SubscriptionNavigator {
    /**
     * Params are plain string pairs forwarded with the order change request.
     */
    fun changeOrder(context: Context, params: Map<String, String>, order: String)
    fun startSubscribe(context: Context, productId: String)
    /**
     * Translates a returned activity result into Refresh or Cancel for the viewer.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): SubscriptionResult

    enum class SubscriptionResult {
        Refresh, Cancel
    }
}
