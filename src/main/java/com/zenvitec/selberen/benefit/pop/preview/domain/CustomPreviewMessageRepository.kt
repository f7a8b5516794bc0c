/*
 * Lists what the preview message feature needs from its data layer. That covers fetching and
 * caching the config, recording update and shown times, reading the message fields, and keeping
 * daily and total impression and click counts for frequency capping. Callers such as
 * CustomPreviewMessageUseCase depend on this interface rather than on the separate remote and
 * local data sources, which the implementation combines behind it.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain

import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

interface CustomPreviewMessageRepository {
    interface OnFetchedListener {
        // customPreviewMessageConfig is nullable
        fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?)
    }

    fun fetchConfig(unitId: String, onFetchedListener: OnFetchedListener)
    fun shouldUpdate(): Boolean
    /**
     * Accepts null because a fetch can succeed with no config, for example when the server answers
     * with an error status.
     */
    fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig?)
    fun loadConfig(): CustomPreviewMessageConfig?
    fun saveLastUpdatedTime(lastUpdatedTime: Long)
    fun saveLastShownTime(lastShownTime: Long)
    fun loadLastUpdatedTime(): Long
    fun loadLastShownTime(): Long
    fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean
    fun isValidPeriodAndTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean

    fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig?

    fun getMessage(): String
    fun getIconUrl(): String
    fun getLandingUrl(): String

    fun loadDailyImpressionCount(): Long
    fun loadTotalImpressionCount(): Long
    fun loadLastFrequencyCappingUpdatedTime(): Long

    fun updateLastFrequencyCappingUpdatedTime()
    fun resetLastFrequencyCappingUpdatedTime()

    fun increaseDailyImpressionCount()
    fun increaseTotalImpressionCount()

    fun resetDailyImpressionCount()
    fun resetTotalImpressionCount()

    fun increaseImpressionCount()

    fun loadDailyClickCount(): Long
    fun loadTotalClickCount(): Long

    fun increaseDailyClickCount()
    fun increaseTotalClickCount()

    fun resetDailyClickCount()
    fun resetTotalClickCount()

    fun resetDailyFrequencyCappingCount()
    fun resetFrequencyCappingCount()

    fun resetFrequencyCappingCountIfNeeded()

    fun increaseClickCount()
}
