/*
 * Orders share targets by ascending orderPriority, so lower numbers come first; a null argument
 * throws through the !! operator.
 */
package share2

import app.share.ShareTarget
import java.util.Comparator

class PriorityComparator : Comparator<ShareTarget?> {
    override fun compare(shareTarget: ShareTarget?, t1: ShareTarget?): Int {
        val first = shareTarget!!.orderPriority
        val second = t1!!.orderPriority
        return compareValues(first, second)
    }
}
