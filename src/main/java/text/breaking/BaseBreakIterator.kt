package text.breaking

/**
 * Base of the break iterators: [next] and [previous] give the break that follows or precedes an
 * offset, java.text.BreakIterator.DONE when there is none.
 */
abstract class BaseBreakIterator {
    abstract fun next(offset: Int): Int

    abstract fun previous(offset: Int): Int
}
