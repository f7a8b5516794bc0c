/*
 * Yields PreFillTypes one by one, rotating across types, each as often as its count. The caller's
 * counts map is kept and decremented in place, and size starts as the sum of the counts.
 */
package prefill;

import com.bumptech.glide.load.engine.prefill.PreFillType;

import java.util.ArrayList;
import java.util.Map;

public final class PreFillQueue {
    public final Map<PreFillType, Integer> counts;
    public int index;

    public final ArrayList keyList;
    public int size;

    public PreFillQueue(Map<PreFillType, Integer> bitmapConfigCount) {
        this.counts = bitmapConfigCount;
        this.keyList = new ArrayList(bitmapConfigCount.keySet());
        for (Integer num : bitmapConfigCount.values()) {
            this.size += num.intValue();
        }
    }

    /**
     * Example with counts {A:2, B:1}: returns A (A left at 1, index 1), then B (B dropped, list
     * [A], index 0), then A (list empty, size 0). Calling it on an empty queue fails in list.get.
     */
    public final PreFillType remove() {
        ArrayList list = this.keyList;
        PreFillType valueOf = (PreFillType) list.get(this.index);
        Map<PreFillType, Integer> map = this.counts;
        Integer num = map.get(valueOf);
        if (num.intValue() == 1) {
            map.remove(valueOf);
            list.remove(this.index);
        } else {
            map.put(valueOf, Integer.valueOf(num.intValue() - 1));
        }
        this.size--;
        // Cycle through the remaining types in turn
        this.index = list.isEmpty() ? 0 : (this.index + 1) % list.size();
        return valueOf;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int getSize() {
        return this.size;
    }
}
