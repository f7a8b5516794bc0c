/*
 * Opens the content detail screen with the content code and the caller's referrer string in its
 * arguments, so the detail screen receives the content code together with where the user came
 * from.
 */
package app.navigation

import android.content.Context
import app.login3.LinkHandler
import app.navigation3.NavigationRequest

class TvContentNavigator : LinkHandler {
    override fun invoke(context: Context, contentCode: String, referrer: String) {
        NavigationRequest
            .with(context, TvScreen.DETAIL)
            .setBundle(
                TvArgsBuilder(context)
                    .contentCode(contentCode)
                    .referrer(referrer)
                    .build()
            )
            .start()
    }
}
