/*
 * Starts SingleNavActivity on the gift navigation graph, handing over the gift code, token and
 * version from the scheme parameters as a single argument bundle.
 */
package app.navigator.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.scheme.SchemeHandler
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SingleNavActivity

class GiftSchemeHandler : SchemeHandler {
    override suspend fun onScheme(
        context: Context,
        uri: Uri,
        params: Bundle
    ) {
        // All three parameters are required: if any one is missing, the handler returns silently
        // and no activity starts.
        val giftCode = params.getString("gift_code") ?: return
        val token = params.getString("token") ?: return
        val version = params.getString("version") ?: return
        context.startActivity(Intent(context, SingleNavActivity::class.java).apply {
            putExtra(
                "com.lorsatra.wplay.Graph", R.navigation.nav_gift
            )
            putExtra(
                "com.lorsatra.wplay.Argument",
                Bundle().apply {
                    // Keys are renamed from gift_code to giftCode for the graph's arguments; token
                    // and version keep their names.
                    putString("giftCode", giftCode)
                    putString("token", token)
                    putString("version", version)
                }
            )
        })
    }
}
