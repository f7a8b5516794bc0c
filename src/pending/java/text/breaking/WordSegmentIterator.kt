/*
 * Filters a WordIterator's boundaries down to word edges: an end boundary must follow a
 * non-whitespace character, and a start boundary must sit on one. Each method steps from offset in
 * one direction, skips candidates that fail, and returns BreakIterator.DONE if none qualifies.
 */
package text.breaking

import java.text.BreakIterator

internal class WordSegmentIterator(
    private val text: CharSequence,
    private val wordIterator: WordIterator,
) : SegmentIterator {
    override fun nextEndBoundary(offset: Int): Int {
        var boundary = wordIterator.nextBoundary(offset)
        while (boundary != BreakIterator.DONE) {
            // In "ab  cd", a boundary at 4 follows a space and is skipped, while 6 follows 'd' and
            // is returned.
            if (!text[boundary - 1].isWhitespace()) {
                return boundary
            }

            boundary = wordIterator.nextBoundary(boundary)
        }

        return BreakIterator.DONE
    }

    override fun nextStartBoundary(offset: Int): Int {
        var boundary = wordIterator.nextBoundary(offset)
        // end == start == length if it is the last character in text
        while (boundary != BreakIterator.DONE && boundary != text.length) {
            // Checking text.length first keeps text[boundary] in range, and reaching the end gives
            // DONE.
            if (!text[boundary].isWhitespace()) {
                return boundary
            }

            boundary = wordIterator.nextBoundary(boundary)
        }

        return BreakIterator.DONE
    }

    override fun previousEndBoundary(offset: Int): Int {
        var boundary = wordIterator.prevBoundary(offset)
        // Boundary 0 has no character before it, so the search stops there.
        while (boundary != BreakIterator.DONE && boundary != 0) {
            if (!text[boundary - 1].isWhitespace()) {
                return boundary
            }

            boundary = wordIterator.prevBoundary(boundary)
        }

        return BreakIterator.DONE
    }

    override fun previousStartBoundary(offset: Int): Int {
        var boundary = wordIterator.prevBoundary(offset)
        while (boundary != BreakIterator.DONE) {
            if (!text[boundary].isWhitespace()) {
                return boundary
            }

            boundary = wordIterator.prevBoundary(boundary)
        }

        return BreakIterator.DONE
    }
}
