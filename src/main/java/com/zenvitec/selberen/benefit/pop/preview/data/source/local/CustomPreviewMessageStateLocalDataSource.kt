/*
 * Persists the preview message's display state in the DataStore: the last update and last shown
 * times, daily and total impression and click counts, and the time frequency capping was last
 * updated. Each value has its own fixed key, and every method reads or writes exactly one key with
 * no arithmetic. When a key has no value, the update and shown times read as -1 and the counts and
 * capping time read as 0, so callers can tell an unset time from a real one.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageStateDataSource

class CustomPreviewMessageStateLocalDataSource(val dataStore: DataStore) :
    CustomPreviewMessageStateDataSource {

    private val lastUpdatedTimeKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_UPDATED_TIME"
    private val lastShownTimeKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_SHOWN_TIME"
    private val dailyImpressionCountKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_DAILY_IMPRESSION_COUNT"
    private val totalImpressionCountKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_TOTAL_IMPRESSION_COUNT"
    private val dailyClickCountKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_DAILY_CLICK_COUNT"
    private val totalClickCountKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_TOTAL_CLICK_COUNT"
    private val lastFrequencyCappingUpdatedTimeKey: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_FREQUENCY_CAPPING_UPDATED"

    override fun saveLastUpdatedTime(lastUpdatedTime: Long) {
        dataStore[lastUpdatedTimeKey] = lastUpdatedTime
    }

    override fun saveLastShownTime(lastShownTime: Long) {
        dataStore[lastShownTimeKey] = lastShownTime
    }

    override fun loadLastUpdatedTime(): Long {
        // -1 means "never updated" and stays separate from any real timestamp, including 0.
        return dataStore[lastUpdatedTimeKey, java.lang.Long.TYPE] ?: -1L
    }

    override fun loadLastShownTime(): Long {
        return dataStore[lastShownTimeKey, java.lang.Long.TYPE] ?: -1L
    }

    override fun loadDailyImpressionCount(): Long {
        // An unset count reads as 0, so a caller that loads a count, adds one and saves it gets 1
        // with no special case.
        return dataStore[dailyImpressionCountKey, java.lang.Long.TYPE] ?: 0L
    }

    override fun loadTotalImpressionCount(): Long {
        return dataStore[totalImpressionCountKey, java.lang.Long.TYPE] ?: 0L
    }

    override fun loadDailyClickCount(): Long {
        return dataStore[dailyClickCountKey, java.lang.Long.TYPE] ?: 0L
    }

    override fun loadTotalClickCount(): Long {
        return dataStore[totalClickCountKey, java.lang.Long.TYPE] ?: 0L
    }

    override fun saveDailyImpressionCount(count: Long) {
        // Overwrites the stored count outright. Increments happen in the caller, which loads the
        // value, changes it and saves it again.
        dataStore[dailyImpressionCountKey] = count
    }

    override fun saveTotalImpressionCount(count: Long) {
        dataStore[totalImpressionCountKey] = count
    }

    override fun saveDailyClickCount(count: Long) {
        dataStore[dailyClickCountKey] = count
    }

    override fun saveTotalClickCount(count: Long) {
        dataStore[totalClickCountKey] = count
    }

    override fun loadLastFrequencyCappingUpdatedTime(): Long {
        // Unlike the other two times, an unset value here reads as 0, not -1, so a comparison
        // against it treats the last capping update as the epoch.
        return dataStore[lastFrequencyCappingUpdatedTimeKey, java.lang.Long.TYPE] ?: 0L
    }

    override fun saveLastFrequencyCappingUpdatedTime(lastFrequencyCappingUpdatedTime: Long) {
        dataStore[lastFrequencyCappingUpdatedTimeKey] = lastFrequencyCappingUpdatedTime
    }
}
