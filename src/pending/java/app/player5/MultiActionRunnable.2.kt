package app.player5

import android.view.View
import android.widget.Toast
import androidx.media3.exoplayer.AudioFocusManager
import app.resources7.ViewIds
import com.lorsatra.wplay.WPlayApp
import fonts.FontResources
import logging.AppKit
import runnables.DelayedViewRunnable

// Branches of app.player5.MultiActionRunnable.run() `when (action)`: action 3 and the else branch
// (action 4 and up). Action 3 is a lambda body from inside media3 that reads its internals: the
// package-private AudioFocusManager and its private inner AudioFocusListener (this$0, playerControl,
// setAudioFocusState, abandonAudioFocusIfHeld). The else branch posts a runnables.DelayedViewRunnable,
// a class the tree does not hold and whose behaviour nothing in the tree shows. Nothing in the app
// builds MultiActionRunnable, so these branches stay out of the build.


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
