/*
 * Moves between character boundaries using a JDK character BreakIterator that is built once over a
 * String copy of the text.
 */
package text.breaking

import java.text.BreakIterator

internal class CharacterBreakIterator(text: CharSequence) : BaseBreakIterator() {
    private val breakIterator =
        BreakIterator.getCharacterInstance().apply { setText(text.toString()) }

    /**
     * Both yield BreakIterator.DONE when no further boundary exists.
     */
    override fun next(offset: Int) = breakIterator.following(offset)
    override fun previous(offset: Int) = breakIterator.preceding(offset)
}
