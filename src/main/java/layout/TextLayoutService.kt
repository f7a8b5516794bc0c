package layout

import android.graphics.Paint
import android.text.TextPaint

/**
 * Cursor breaks measured with a paint: the text run is read from 0 to end, left to right.
 */
object TextLayoutService {
    fun nextBreak(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER)

    fun previousBreak(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_BEFORE)
}
