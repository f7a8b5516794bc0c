/*
 * Supplies the ordered list of session steps to a ViewPager2, one CreateSessionFragment per step,
 * each given its own type and the one before it. Item ids come from each type's id, so
 * FragmentStateAdapter can keep or discard fragments as the list changes. submitList swaps the
 * list and sends range notifications worked out by comparing the old and new lists.
 */
package app.devices

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsatra.wplay.model.CreateSessionType
import kotlin.math.abs

class CreateSessionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var items: List<CreateSessionType> = emptyList()

    /**
     * Checked together with getItemId so that fragments whose id no longer appears in the list are
     * discarded.
     */
    override fun containsItem(itemId: Long) = items.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment {
        // getOrNull yields a null previous type at position 0.
        return CreateSessionFragment.createInstance(items[position], items.getOrNull(position - 1))
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items.getOrNull(position)?.id ?: super.getItemId(position)

    fun submitList(list: List<CreateSessionType>) {
        val oldList = items
        items = list
        // Example: old [A,B,C], new [A,X] gives moves -1 and startIndex 1. That sends changed(1,1)
        // and then removed(2,1).
        val moves = list.size - oldList.size
        val shorter = (if (moves > 0) oldList else list)
        val longer = (if (moves > 0) list else oldList)

        // The first index where the lists differ, or shorter.size when the shorter list is a
        // prefix of the longer one.
        val startIndex = shorter
            .indices
            .firstOrNull { shorter[it] != longer[it] }
            ?: shorter.size

        // change
        val countChanged = shorter.size - startIndex
        // Everything from startIndex to the end of the shorter list is marked changed; positions
        // beyond it are inserted or removed below.
        if (countChanged > 0) {
            notifyItemRangeChanged(startIndex, countChanged)
        }

        // add or remove
        if (moves > 0) {
            notifyItemRangeInserted(shorter.size, moves)
        } else if (moves < 0) {
            notifyItemRangeRemoved(shorter.size, abs(moves))
        }
    }
}
