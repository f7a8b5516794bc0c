/*
 * Wraps NetworkStatusUtil.isOnline with the application context so it can be injected and called
 * as networkChecker().
 */
package network2

import android.content.Context
import app.network3.NetworkStatusUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NetworkChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(): Boolean = NetworkStatusUtil.isOnline(context)
}
