/*
 * Shows a panel of playback debug text that the user can drag up and down or close. The touch
 * listener keeps the down point, the last accepted move point and a dragging flag, and moves the
 * view through translationY; ACTION_UP or ACTION_CANCEL resets all three so each gesture starts
 * fresh. The listener always returns false, so the view's own click handling still runs, and
 * hasMoved tells that click that a drag came before it. The three setters each write formatted
 * values into fixed text views of the inflated panel and can be called in any order.
 */
package com.lorsatra.wplay.player

import com.lorsatra.wplay.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.binding2.LogPanelBinding
import app.ui.common.AppResourceUtils
import app.resources12.VideoTrackInfo

import com.lorsatra.wplay.player_core.DecoderCounters

import kotlin.math.pow

public class PlayerDebugLogView : FrameLayout {
    public constructor(context: Context) : super(context)
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    internal val binding = LogPanelBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Raw screen coordinates of the ACTION_DOWN point; null outside a gesture, and moves are
     * ignored while it is null.
     */
    internal var touchStart: PointF? = null
    /**
     * Last move point that passed the step check; null until the first move of a gesture, so that
     * move is measured from touchStart alone.
     */
    internal var touchLast: PointF? = null
    /**
     * Stays true from the first move past the slop until the gesture ends.
     */
    internal var isDragging: Boolean = false
    /**
     * Set during a drag and read and cleared by the click that follows it.
     */
    private var hasMoved: Boolean = false
    /**
     * Square of the slop so move distances can be compared without a square root; the scaled slop
     * is already in pixels.
     */
    internal val touchSlopSquared = (
            ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                .toDouble()
                .pow(2.0)
                .toFloat()
                .toInt()
            )

    init {
        setBackgroundColor(AppResourceUtils.getColor(context, R.color.color_176_19_26_28))
        // Drags the panel vertically once a move goes beyond the touch slop.
        setOnTouchListener { _, event ->
            val point = PointF(event.rawX, event.rawY)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> touchStart = point
                MotionEvent.ACTION_MOVE -> {
                    when (val startPoint = touchStart) {
                        null -> Unit
                        else -> {
                            val lastPoint = touchLast
                            if (lastPoint != null) {
                                // Moves shorter than the slop from the last accepted point are
                                // dropped without updating touchLast, so small jitter does not add
                                // up; with a slop of 8 px (squared 64), a step of 3 px by 4 px
                                // gives 25 and is ignored. Deltas are truncated to Int before
                                // squaring.
                                val lastX = (point.x - lastPoint.x).toInt()
                                val lastY = (point.y - lastPoint.y).toInt()
                                val distance = lastX * lastX + lastY * lastY

                                if (distance < this.touchSlopSquared) {
                                    return@setOnTouchListener false
                                }
                                touchLast = point
                            } else {
                                touchLast = point
                            }
                            val moveX = point.x - startPoint.x
                            val moveY = point.y - startPoint.y
                            val distance = moveX.toInt() * moveX.toInt() + moveY.toInt() * moveY.toInt()
                            // The distance of the whole gesture from the down point decides when
                            // dragging starts; once set, the flag is not cleared by a later
                            // shorter distance.
                            isDragging = isDragging || distance > this.touchSlopSquared

                            if (isDragging) {
                                hasMoved = true
                                // Each accepted move adds only the step since the previous
                                // accepted point, or since the down point for the first one.
                                translationY += point.y - (lastPoint ?: startPoint).y
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    touchStart = null
                    touchLast = null
                }
            }
            false
        }
        setOnClickListener {
            if (hasMoved) {
                hasMoved = false
                return@setOnClickListener
            }
        }
        binding.btnClose.setOnClickListener {
            // Hides the panel; it stays hidden until some caller makes it visible again.
            isVisible = false
        }
    }

    @SuppressLint("SetTextI18n")
    public fun setDecoderCounters(decoderCounters: DecoderCounters) {
        binding.log7.text =
            "ibc:" + decoderCounters.inputBufferCount + ",sibc:" + decoderCounters.skippedInputBufferCount + ",robc:" + decoderCounters.renderedOutputBufferCount
        binding.log8.text = "sobc:" + decoderCounters.skippedOutputBufferCount +
            ",dbc:" + decoderCounters.droppedBufferCount +
            ",mcdbc:" + decoderCounters.maxConsecutiveDroppedBufferCount +
            ",dtkfc:" + decoderCounters.droppedToKeyframeCount
    }

    @SuppressLint("SetTextI18n")
    public fun setDroppedFrames(count: Int, elapsedMs: Long) {
        binding.log9.text = "droppedFrames count : $count, elapsedMs : $elapsedMs"
    }

    public fun setVideoTrackInfo(videoTrackInfo: VideoTrackInfo) {
        videoTrackInfo.videoFormat.let { videoFormat ->
            binding.log1.text = "bitrate: ${videoFormat.bitrate}"
            binding.log2.text = "resolution: ${videoFormat.width}x${videoFormat.height}"
            binding.log3.text = "frame_rate: ${videoFormat.frameRate}"
            binding.log4.text = "track_index: ${videoFormat.id}"
            binding.log5.text = "track_count: ${videoTrackInfo.trackCount}"
            binding.log6.text = "auto : ${videoTrackInfo.isAutoMode}"
            binding.log10.text = "codecs : ${videoFormat.codecs}"
        }
    }
}
