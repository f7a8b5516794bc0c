package app.player5

import android.view.View
import android.widget.Toast
import androidx.media3.exoplayer.AudioFocusManager
import app.resources7.ViewIds
import com.lorsatra.wplay.WPlayApp
import fonts.FontResources
import logging.AppKit
import runnables.DelayedViewRunnable

internal class MultiActionRunnable(
	private val target: Any,
	private val value: Int,
	private val action: Int
) : Runnable {

	override fun run() {
		// The target's expected type depends on action; a mismatched target throws
		// ClassCastException.
		when (action) {
			0 -> {
				(target as PlayerWebView).loadUrl("javascript:setVolume(" + value + ")")
			}

			1 -> {
				(target as FontResources.FontCallback).onFontRetrievalFailed(value)
			}

			2 -> {
				Toast.makeText(
					WPlayApp.getInstance().getApplicationContext(),
					target as String,
					value as Int
				).show()
			}

			3 -> {
				val manager = (target as AudioFocusManager.AudioFocusListener).`this$0`
				// Value is the focus change code; unknown codes are only logged.
				when (value) {
					-3 -> if (manager.audioAttributes == null || manager.audioAttributes.contentType != 1) {
						// For -3, the player is paused only when content type is 1; otherwise only
						// the state changes.
						manager.setAudioFocusState(4)
					} else {
						val control = manager.playerControl
						control?.executePlayerCommand(0)
						manager.setAudioFocusState(3)
					}

					-2 -> {
						val control = manager.playerControl
						control?.executePlayerCommand(0)
						manager.setAudioFocusState(3)
					}

					-1 -> {
						val control = manager.playerControl
						control?.executePlayerCommand(-1)

						manager.abandonAudioFocusIfHeld()
						manager.setAudioFocusState(1)
					}

					1 -> {
						manager.setAudioFocusState(2)
						val control = manager.playerControl
						control?.executePlayerCommand(1)
					}

					else -> AppKit.logWithSuffix(value, "Unknown focus change type: ", "AudioFocusManager")
				}
			}

			else -> (target as View).run {
				val delayedRunnable = DelayedViewRunnable(
					this,
					1
				)
				this.setTag(
					ViewIds.tag_player_view_delayed_runnable,
					delayedRunnable
				)
				// Value is the delay in milliseconds; the runnable is tagged on the view before
				// posting.
				this.postDelayed(delayedRunnable, value.toLong())
			}
		}
	}
}
