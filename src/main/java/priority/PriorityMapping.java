/*
 * Translates between PriorityLevel and the ints 0, 1 and 2 in both directions, using two static
 * tables built when the class loads. The HashMap is filled first and the SparseArray is derived
 * from it. Both lookups throw on anything unmapped: toInt(VERY_LOW) is 1, valueOf(2) is HIGHEST,
 * and valueOf(3) throws.
 */
package priority;

import app.transport.PriorityLevel;

import pool.GeneralHelpers;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static final SparseArray<PriorityLevel> priorityByValue = new SparseArray<>();
    public static final HashMap<PriorityLevel, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(PriorityLevel.DEFAULT, 0);
        valueByPriority.put(PriorityLevel.VERY_LOW, 1);
        valueByPriority.put(PriorityLevel.HIGHEST, 2);

        for (PriorityLevel priority : valueByPriority.keySet()) {
            Integer value = valueByPriority.get(priority);
            // HashMap order is arbitrary, but SparseArray.append falls back to a sorted put when a
            // key is not the largest so far.
            priorityByValue.append(value, priority);
        }
    }

    public static int toInt(PriorityLevel priority) {
        final Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static PriorityLevel valueOf(int priorityValue) {
        final PriorityLevel result = priorityByValue.get(priorityValue);
        if (result == null) {
            throw new IllegalArgumentException(GeneralHelpers.appendIntToString(priorityValue, "Unknown Priority for value "));
        }
        return result;
    }
}
