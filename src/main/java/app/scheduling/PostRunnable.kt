/*
 * Runs one deferred action chosen by an integer kind, casting the two untyped arguments to the
 * types that kind expects. TokenTimeoutTracker posts kind 0 so that work stops when a token times
 * out. The other kinds deliver chosen photos, forward a prepared download, detach motion
 * listeners, hand a chat fragment to a callback, rethrow a strict-mode violation, or set a
 * message's vertical bias. A kind paired with the wrong argument types fails with a
 * ClassCastException when run.
 */
package app.scheduling

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.offline.DownloadHelper
import app.detail.PartyChatCallback
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.view.NewPlayerDeliberationView
import com.kbeanie.multipicker.api.entity.ChosenImage
import player.FixedTransitionListener
import androidx.work.impl.StartStopToken

/**
 * Runs one of several deferred actions, chosen by [kind], on [first] and [second].
 */
class PostRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    
    override fun run() {
        // Every kind not listed here, such as 3 or 4, falls through to the final layout branch.
        when (kind) {
            0 -> {
                val tracker = first as TokenTimeoutTracker
                val token = second as StartStopToken
                // This runs only when the tracker's delay elapses before cancel removes the task;
                // the token goes to stopWork along with a fixed integer code.
                tracker.launcher.stopWork(token, 3)
            }
            1 -> {
                val files = first as List<ChosenImage>
                val picker = second as app.util.PhotoPicker
                for (file in files) {
                    val path = file.originalPath
                    // A null or empty path shows a toast and moves on to the next image instead of
                    // stopping the whole batch.
                    if (path != null && path.isNotEmpty()) {
                        val original = java.io.File(path)
                        val original2 = app.util.PhotoPicker.ImageFileHelper().getBitmapFromFile(original)
                        // A file that cannot be decoded is reported through onError and skipped;
                        // later images are still processed.
                        if (original2 == null) {
                            picker.onError(null)
                            continue
                        }
                        val orientation = app.util.PhotoPicker.getPhotoOrientationDegree(file.originalPath)
                        // The bitmap is rotated by the degree read from the original path, then
                        // scaled against a 600 by 600 bound before it is written out.
                        val rotated = app.util.PhotoPicker.getRotatedBitmap(original2, orientation)
                        val scaled = app.util.PhotoPicker.getScaledDownBitmap(rotated, 600, 600)
                        val tempFileName = "photo_" + System.currentTimeMillis()
                        val tempFile = app.util.PhotoPicker.ImageFileHelper().getFileFromBitmap(tempFileName, scaled)
    
                        // Each image is delivered on its own, so the listener is called once per
                        // successfully decoded file.
                        picker.imageChosenListener.onImageChosenCallback(tempFile, app.util.PhotoPicker.ImageFileHelper())
                    } else {
                        Toast.makeText(picker.activity, picker.activity.getString(R.string.error_loading_image), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val helper = first as DownloadHelper
                val callback = second as DownloadHelper.Callback
                // The callback is invoked directly on whichever thread runs this task.
                callback.onPrepared(helper)
            }
            5 -> {
                val motionLayout = first as MotionLayout
                // A transition listener of another build's MotionListeners; removed as the MotionLayout listener it is.
                val listener = second as MotionLayout.TransitionListener?
                motionLayout.removeTransitionListener(listener!!)
            }
            6 -> {
                val motionLayout = first as MotionLayout
                // Same detachment as kind 5 but for a FixedTransitionListener; a null listener
                // throws NullPointerException at the !!.
                val listener = second as FixedTransitionListener?
                motionLayout.removeTransitionListener(listener!!)
            }
            7 -> {
                val callback = first as PartyChatCallback
                val chatFragment = second as Fragment
                // A fragment that is not a BaseChatFragment throws ClassCastException here.
                callback.invoke(chatFragment as BaseChatFragment)
            }
            17 -> {
                // The violation is logged first and then thrown, so it propagates out of run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + first as String, second as Violation?)
                throw second as Violation
            }
            else -> {
                val messageView = first as TextView
                val deliberationView = second as NewPlayerDeliberationView
                val layoutParams = messageView.layoutParams as ConstraintLayout.LayoutParams
                val ageIconVisible = deliberationView.binding.deliberationAgeIcon.visibility == View.VISIBLE
                val iconSize = if (ageIconVisible) deliberationView.context.resources.getDimensionPixelSize(R.dimen.deliberation_age_icon_width) else 0
                // The message is centred only if the icon is taller than it: a 48 px icon against
                // a 30 px message gives 0.5, while a hidden icon counts as 0 px and keeps the bias
                // at 0.
                layoutParams.verticalBias = if (iconSize > messageView.measuredHeight) 0.5f else 0f
                messageView.layoutParams = layoutParams
            }
        }
    }
}
