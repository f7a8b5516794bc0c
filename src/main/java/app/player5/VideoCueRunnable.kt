package app.player5

import android.webkit.WebView

internal class VideoCueRunnable(
    private val webView: WebView,
    private val videoId: String,
    private val seconds: Float,
    private val kind: Int
) : Runnable {

	override fun run() {
		// Escape the id so it cannot break out of the JavaScript string literal.
		val escapedId = videoId.replace("\\", "\\\\").replace("'", "\\'")
		// Kind 0 calls loadVideo; any other value calls cueVideo. Seconds are inserted as a Float,
		// e.g. 12.5.
		when (kind) {
			0 -> {
				webView.loadUrl("javascript:loadVideo('$escapedId', $seconds)")
			}

			else -> {
				webView.loadUrl("javascript:cueVideo('$escapedId', $seconds)")
			}
		}
	}
}
