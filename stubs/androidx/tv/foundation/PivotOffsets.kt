// Stand-in for androidx.tv:tv-foundation (not served here): PivotOffsets, where a TV lazy list keeps
// its focused item: the item's leading edge (plus childFraction of its size) sits at parentFraction
// of the list. The lists apply it as a compose foundation BringIntoViewSpec.
package androidx.tv.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec

class PivotOffsets(
    val parentFraction: Float = 0.3f,
    val childFraction: Float = 0f,
) {
    init {
        require(parentFraction in 0f..1f) { "parentFraction should be between 0 and 1" }
        require(childFraction in 0f..1f) { "childFraction should be between 0 and 1" }
    }

    override fun equals(other: Any?): Boolean =
        other is PivotOffsets && other.parentFraction == parentFraction && other.childFraction == childFraction

    override fun hashCode(): Int = parentFraction.hashCode() * 31 + childFraction.hashCode()
}

/** Scrolls so that the item being brought into view lands on the pivot. */
@OptIn(ExperimentalFoundationApi::class)
internal class PivotBringIntoViewSpec(private val pivotOffsets: PivotOffsets) : BringIntoViewSpec {
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val pivot = containerSize * pivotOffsets.parentFraction - size * pivotOffsets.childFraction
        return offset - pivot
    }
}
