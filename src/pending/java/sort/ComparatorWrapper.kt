/*
 * Adapts a comparator by kind. Kind 0 compares the peek() values of FeedChannel items, and kinds 1
 * and 2 place nulls last or first around the wrapped comparator. Any other kind compares the
 * formats of TrackSelectionView.TrackInfo items.
 */
package sort

import androidx.media3.ui.TrackSelectionView
import java.util.Comparator

public class ComparatorWrapper<T>(public val comparator: java.util.Comparator<T>, public val kind: Int) : Comparator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(a: T?, b: T?): Int = when (kind) {
    0 -> (comparator as Comparator<Any?>).compare((a as FeedChannel).peek(), (b as FeedChannel).peek())
    // nulls sort after all other values
    1 -> when {
         // Identical references, including two nulls, compare equal before the null checks run.
         a === b -> 0
         a == null -> 1
         b == null -> -1
         else -> comparator.compare(a, b)
    }
    // nulls sort before all other values
    2 -> when {
         a === b -> 0
         a == null -> -1
         b == null -> 1
         else -> comparator.compare(a, b)
    }
    else -> {
        (comparator as Comparator<Any?>).compare(
            (a as TrackSelectionView.TrackInfo).getFormat(),
            (b as TrackSelectionView.TrackInfo).getFormat()
        )
    }
  }
}
