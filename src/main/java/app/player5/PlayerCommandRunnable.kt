/*
 * Sends a single playback command to the page in a WebView by loading a javascript: URL.
 */
package app.player5

import android.webkit.WebView

internal class PlayerCommandRunnable(
	private val webView: WebView,
	private val command: Int
) : Runnable {

	override fun run() {
		when (command) {
			0 -> {
				webView.loadUrl("javascript:pauseVideo()")
			}

			1 -> {
				webView.loadUrl("javascript:mute()")
			}

			2 -> {
				webView.loadUrl("javascript:unMute()")
			}

			else -> {
				// Any command other than 0, 1 or 2 plays the video.
				webView.loadUrl("javascript:playVideo()")
			}
		}
	}
}
