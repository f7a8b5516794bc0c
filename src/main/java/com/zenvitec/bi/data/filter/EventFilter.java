/*
 * Drops events whose type is in a blocked set, and lets a JSON array of type names replace that
 * set.
 */
package com.zenvitec.bi.data.filter;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EventFilter {

    public final HashSet<String> filteredTypes = new HashSet<>();

    /**
     * Returns a new list that keeps input order and leaves the input untouched; while the set is
     * empty, every event passes through.
     */
    public Collection<EventData> filterOut(Collection<EventData> dataList) {
        List<EventData> filteredList = new ArrayList<>();
        for (EventData data : dataList) {
            if (!filteredTypes.contains(data.getType())) {
                filteredList.add(data);
            }
        }
        return filteredList;
    }

    public void updateFilteringWords(JSONArray jsonArray) {
        // A null or empty array leaves the current set as it is rather than clearing it.
        if (jsonArray != null && jsonArray.length() != 0) {
            try {
                // Collecting into a temporary set first means a JSONException partway through
                // keeps the old filter whole instead of leaving it half replaced.
                HashSet<String> set = new HashSet<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    set.add(jsonArray.getString(i));
                }
                filteredTypes.clear();
                filteredTypes.addAll(set);
            } catch (JSONException e) {
                BuzzLog.e("EventFilter", "filtering words update failure", e);
            }
        }
    }
}
