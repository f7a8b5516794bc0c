/*
 * Caches lists of browse cells under a key made of a string and a string map, and records the
 * remote page reached for that key. Callers can register and remove a callback that runs on
 * invalidation.
 */
package app.cell.cache;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import app.browse.cell.BrowseCellEntity;

import kotlin.jvm.functions.Function0;

public interface CellCache {
    void addInvalidateListener(String str, Map<String, String> map, Function0<Unit> function0);

    void clear(String str, Map<String, String> map);

    /**
     * Suspends. The cell list comes back either through the continuation or as the returned
     * object.
     */
    Object getCells(String str, Map<String, String> map, Continuation<? super List<BrowseCellEntity>> continuation);

    Integer getRemotePage(String str, Map<String, String> map);

    Object insertCells(String str, Map<String, String> map, List<BrowseCellEntity> list, Continuation<? super Unit> continuation);

    void removeInvalidateListener(String str, Map<String, String> map);

    void setRemotePage(String str, Map<String, String> map, int i);
}
