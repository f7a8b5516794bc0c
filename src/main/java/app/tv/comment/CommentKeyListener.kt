/*
 * Handles dialog key events for three dialog kinds selected by an integer: 0 for
 * CommentDialogFragment, 1 for TvContentEvaluateDialog, and any other value for
 * MappingSourceDialog. Every kind moves focus with getNextView on key down, and only kind 0 can
 * consume a key.
 */
package app.tv.comment

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.time.getNextView
import app.tv.rating.TvContentEvaluateDialog
import app.bradenex.MappingSourceDialog
import focus.keys.isBackAction

internal class CommentKeyListener(private val owner: Fragment, private val kind: Int) : DialogInterface.OnKeyListener {
    /**
     * owner is cast to the class that matches kind, so a mismatched pair throws ClassCastException
     * on the first key.
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        0 -> {
            val f = owner as CommentDialogFragment
            val pureKeyEvent = event
            if (pureKeyEvent.action == KeyEvent.ACTION_DOWN) {
                // Focus moves on every key-down, including back, before the back check runs.
                f.dialog?.getNextView(keyCode)?.requestFocus()
            }
            // Back closes an open detail panel and returns true, so the dialog stays open;
            // otherwise false lets the dialog handle the key itself.
            if (pureKeyEvent.isBackAction() && f.binding!!.detailPanel.isVisible) {
                f.hideDetailPanel()
                true
            } else {
                false
            }
        }
        1 -> {
            val f = owner as TvContentEvaluateDialog
            val pureKeyEvent = event
            if (pureKeyEvent.action == KeyEvent.ACTION_DOWN) {
                f.dialog?.getNextView(keyCode)?.requestFocus()
            }
            // This never consumes a key, so these dialogs keep their default key handling.
            false
        }
        else -> {
            val f = owner as MappingSourceDialog
            val pureKeyEvent = event
            if (pureKeyEvent.action == KeyEvent.ACTION_DOWN) {
                f.dialog?.getNextView(keyCode)?.requestFocus()
            }
            false
        }
    }
}
