/*
 * Delegates boundary lookups to TextLayoutService, passing the paint and the full text length so
 * each search can cover the whole text from the given offset.
 */
package text.breaking

import android.text.TextPaint
import layout.TextLayoutService

class TextPaintBreakIterator(
    private val text: CharSequence,
    private val paint: TextPaint,
) : BaseBreakIterator() {

    override fun next(offset: Int): Int {
        return TextLayoutService.nextBreak(paint, text, text.length, offset)
    }

    override fun previous(offset: Int): Int {
        return TextLayoutService.previousBreak(paint, text, text.length, offset)
    }
}
