/*
 * Hosts a Compose thumbnail preview inside a classic View and keeps it horizontally lined up with
 * a SeekBar thumb. The public setters write Compose state that the hosted content reads, so each
 * call triggers recomposition without any manual invalidation. setProgressPosition moves the whole
 * container along its parent.
 */
package com.lorsatra.wplay.ui.player.control_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import app.passcode.ui.ViewUtil2
import kotlin.time.Duration
import player.thumbnail.PlayerThumbnailContainer as PlayerThumbnailContent

class PlayerThumbnailContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are Compose snapshot state fields, so any write from the setters recomposes the
     * ComposeView added in init.
     */
    private var thumbnailUris: List<String> by mutableStateOf(emptyList())
    private var currentPosition: Duration by mutableStateOf(Duration.ZERO)
    private var visible: Boolean by mutableStateOf(false)

    init {
        addView(ComposeView(context).apply {
            setContent {
                PlayerThumbnailContent(
                    isVisible = visible,
                    thumbnails = thumbnailUris,
                    playTime = currentPosition,
                )
            }
        })
    }

    fun setCurrentTime(time: Duration) {
        currentPosition = time
    }

    fun hideThumbnail() {
        visible = false
    }

    /**
     * hideThumbnail clears only the Compose flag, so the container itself stays VISIBLE once it
     * has been shown.
     */
    fun showThumbnail() {
        visibility = VISIBLE
        visible = true
    }

    fun setPreviewThumbnails(thumbnailUris: List<String>) {
        this.thumbnailUris = thumbnailUris
    }

    fun setProgressPosition(progressPercent: Float, seekBar: SeekBar) {
        // Finds the thumb centre inside the track, which excludes thumbOffset on each side. For
        // example, width 1000, offset 20 and 0.5 give 20 + 960 * 0.5 = 500; with seekBar.x 0 and
        // our width 200, the left edge is 400.
        val offsetToScaledSeekBarWidth: Float =
            (seekBar.thumbOffset + (seekBar.width - seekBar.thumbOffset * 2) * progressPercent)
        var relativePositionLeft: Float =
            seekBar.x + offsetToScaledSeekBarWidth - width / 2.0f
        // This needs both a laid-out width and a View parent, and seekBar.x must share that
        // parent's coordinates.
        val sideMargin: Float = ViewUtil2.convertDpToPixel(context, 20.0f).toFloat()
        // Keep the thumbnail inside the parent's padded area, with a side margin
        if (relativePositionLeft < (parent as View).paddingLeft + sideMargin) {
            relativePositionLeft = (parent as View).paddingLeft + sideMargin
        } else if (relativePositionLeft + width > (parent as View).width - (parent as View).paddingRight - sideMargin) {
            relativePositionLeft =
                ((parent as View).width - (parent as View).paddingRight - width - sideMargin).toFloat()
        }
        x = relativePositionLeft
    }

}
