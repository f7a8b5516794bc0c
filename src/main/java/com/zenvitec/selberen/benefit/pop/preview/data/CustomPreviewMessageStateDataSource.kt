/*
 * Defines local persistence for the custom preview message counters and times as save/load pairs
 * of Long values. These cover total and daily impression and click counts, plus the last
 * frequency-capping update time, the last shown time and the last updated time.
 */
package com.zenvitec.selberen.benefit.pop.preview.data

interface CustomPreviewMessageStateDataSource {
    fun saveTotalImpressionCount(count: Long)
    fun loadTotalImpressionCount(): Long
    fun saveDailyImpressionCount(count: Long)
    fun loadDailyImpressionCount(): Long
    fun saveTotalClickCount(count: Long)
    fun loadTotalClickCount(): Long
    fun saveDailyClickCount(count: Long)
    fun loadDailyClickCount(): Long
    fun saveLastFrequencyCappingUpdatedTime(lastFrequencyCappingUpdatedTime: Long)
    fun loadLastFrequencyCappingUpdatedTime(): Long
    fun saveLastShownTime(lastShownTime: Long)
    fun loadLastShownTime(): Long
    fun saveLastUpdatedTime(lastUpdatedTime: Long)
    fun loadLastUpdatedTime(): Long
}
