/*
 * Performs one of three deferred tasks chosen by the action code, casting target to the type that
 * task needs.
 */
package app.player5

import android.view.View
import android.widget.Toast
import android.webkit.WebView
import app.resources7.ViewIds
import com.lorsatra.wplay.WPlayApp
import androidx.core.content.res.ResourcesCompat

internal class MultiActionRunnable(
	private val target: Any,
	private val value: Int,
	private val action: Int
) : Runnable {

	override fun run() {
		// Codes other than 0 to 2 do nothing, and a mismatched target throws ClassCastException.
		when (action) {
			0 -> {
				(target as WebView).loadUrl("javascript:setVolume(" + value + ")")
			}

			1 -> {
				(target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
			}

			// value is passed as the toast duration.
			2 -> {
				Toast.makeText(
					WPlayApp.instance.getApplicationContext(),
					target as String,
					value as Int
				).show()
			}
		}
	}
}
