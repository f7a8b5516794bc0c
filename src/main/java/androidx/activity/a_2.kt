package androidx.activity

import android.window.BackEvent

/**
 * Each member only reads or builds a platform BackEvent, a class that exists only from API 34, so
 * callers must check the SDK level before calling.
 */
object a_2 {
    fun progress(backEvent: BackEvent): Float = backEvent.progress

    fun touchX(backEvent: BackEvent): Float = backEvent.touchX

    fun touchY(backEvent: BackEvent): Float = backEvent.touchY

    fun swipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge

    fun createOnBackEvent(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }
}
