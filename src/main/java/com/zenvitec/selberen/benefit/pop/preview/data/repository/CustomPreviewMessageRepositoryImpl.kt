/*
 * Decides whether a custom preview message may be shown and keeps the stored state that decision
 * needs. Configuration comes from a remote source through fetchConfig and is read from and written
 * to a local source, while a separate state source holds impression and click counters plus
 * several timestamps. canShowCustomPreviewMessage requires the remote feature flag, a stored
 * config, a date period and daily time window that contain the timestamp, and counters still below
 * every cap in the config. increaseImpressionCount and increaseClickCount raise the counters and
 * stamp the frequency-capping time, which resetFrequencyCappingCountIfNeeded later compares with
 * today to clear the daily counters. saveConfig clears all counters whenever the stored config is
 * removed or replaced by one with a different id.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.repository

import androidx.annotation.VisibleForTesting
import com.zenvitec.selberen.benefit.pop.di.LocalDataSource
import com.zenvitec.selberen.benefit.pop.di.RemoteDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageStateDataSource
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Both config sources share one interface and are told apart by their qualifiers: the remote one
 * is used only by fetchConfig, the local one by loadConfig, saveConfig and deleteConfig.
 */
internal class CustomPreviewMessageRepositoryImpl(
    @RemoteDataSource
    private val customPreviewMessageConfigRemoteDataSource: CustomPreviewMessageConfigDataSource,
    private val customPreviewMessageStateDataSource: CustomPreviewMessageStateDataSource,
    @LocalDataSource
    private val customPreviewMessageConfigLocalDataSource: CustomPreviewMessageConfigDataSource,
    private val popRemoteConfig: PopRemoteConfig,
) : CustomPreviewMessageRepository {

    private val logTag = "CPMRepository"

    /**
     * Six hours, which is 21,600,000 ms, used by shouldUpdate as the minimum age of the last
     * successful fetch.
     */
    private val updateThresholdInMillis = TimeUnit.HOURS.toMillis(6)

    override fun shouldUpdate(): Boolean {
        if (!popRemoteConfig.getCustomPreviewMessageEnabled()) return false

        // A stored value of -1 forces an update and 0 blocks it. Any other value must be positive
        // and older than the threshold: a fetch 7 hours ago gives 25,200,000 > 21,600,000, so
        // true. Any other negative value gives false.
        return when (val lastUpdatedTime = customPreviewMessageStateDataSource.loadLastUpdatedTime()) {
            -1L -> true
            0L -> false
            else -> lastUpdatedTime > 0L && (getCurrentTime() - lastUpdatedTime) > updateThresholdInMillis
        }
    }

    override fun getIconUrl(): String {
        // These three getters return an empty string when no config is stored locally.
        return loadConfig()?.iconUrl ?: ""
    }

    override fun getLandingUrl(): String {
        return loadConfig()?.landingUrl ?: ""
    }

    override fun getMessage(): String {
        return loadConfig()?.message ?: ""
    }

    override fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig? {
        return loadConfig()
    }

    override fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean {
        if (!popRemoteConfig.getCustomPreviewMessageEnabled()) return false

        val config = loadConfig()
        // Without a stored config nothing can be shown. Each cap check below calls loadConfig
        // again rather than reusing this config.
        val canShow = if (config != null) {
            isValidPeriodAndTime(timestampInMillis, config) && isValidFrequencyCapping()
        } else {
            false
        }

        if (config != null) {
            BuzzLog.d(logTag, "dipu = ${loadDailyImpressionCount()}/${config.dipu}, tipu = ${loadTotalImpressionCount()}/${config.tipu}, dcpu = ${loadDailyClickCount()}/${config.dcpu}, tcpu = ${loadTotalClickCount()}/${config.tcpu}")
        }
        BuzzLog.d(logTag, "canShowCustomPreviewMessage = $canShow")
        return canShow
    }

    override fun fetchConfig(unitId: String, onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener) {
        val listener = object : CustomPreviewMessageConfigDataSource.OnFetchedListener {
            override fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
                BuzzLog.d(logTag, "Fetch previewConfig success $customPreviewMessageConfig")
                onFetchedListener.onSuccess(customPreviewMessageConfig)
                // The last-updated time is written only after the caller's listener has run. On
                // failure the caller is not called back and the time stays as it was, so
                // shouldUpdate decides from the previous value.
                customPreviewMessageStateDataSource.saveLastUpdatedTime(getCurrentTime())
            }

            override fun onFail() {
                BuzzLog.d(logTag, "Fetch previewConfig failure")
            }
        }
        customPreviewMessageConfigRemoteDataSource.fetchConfig(unitId, listener)
    }

    /**
     * Both click counters are raised and the capping time is stamped with the current time, so a
     * later resetFrequencyCappingCountIfNeeded can tell which day the last activity fell on.
     */
    override fun increaseClickCount() {
        BuzzLog.d(logTag, "increaseClickCount")
        increaseDailyClickCount()
        increaseTotalClickCount()
        updateLastFrequencyCappingUpdatedTime()
    }

    override fun increaseDailyClickCount() {
        // Each increase reads the stored count and writes back count + 1. The two steps are
        // separate calls with no locking between them.
        customPreviewMessageStateDataSource.saveDailyClickCount(loadDailyClickCount() + 1)
    }

    override fun increaseDailyImpressionCount() {
        customPreviewMessageStateDataSource.saveDailyImpressionCount(loadDailyImpressionCount() + 1)
    }

    /**
     * This mirrors increaseClickCount for impressions, including the timestamp update.
     */
    override fun increaseImpressionCount() {
        BuzzLog.d(logTag, "increaseImpressionCount")
        increaseDailyImpressionCount()
        increaseTotalImpressionCount()
        updateLastFrequencyCappingUpdatedTime()
    }

    override fun increaseTotalClickCount() {
        customPreviewMessageStateDataSource.saveTotalClickCount(loadTotalClickCount() + 1)
    }

    override fun increaseTotalImpressionCount() {
        customPreviewMessageStateDataSource.saveTotalImpressionCount(loadTotalImpressionCount() + 1)
    }

    override fun loadConfig(): CustomPreviewMessageConfig? {
        return customPreviewMessageConfigLocalDataSource.loadConfig()
    }

    override fun loadDailyClickCount(): Long {
        return customPreviewMessageStateDataSource.loadDailyClickCount()
    }

    override fun loadDailyImpressionCount(): Long {
        return customPreviewMessageStateDataSource.loadDailyImpressionCount()
    }

    override fun loadLastFrequencyCappingUpdatedTime(): Long {
        return customPreviewMessageStateDataSource.loadLastFrequencyCappingUpdatedTime()
    }

    override fun loadLastShownTime(): Long {
        return customPreviewMessageStateDataSource.loadLastShownTime()
    }

    override fun loadLastUpdatedTime(): Long {
        return customPreviewMessageStateDataSource.loadLastUpdatedTime()
    }

    override fun loadTotalClickCount(): Long {
        return customPreviewMessageStateDataSource.loadTotalClickCount()
    }

    override fun loadTotalImpressionCount(): Long {
        return customPreviewMessageStateDataSource.loadTotalImpressionCount()
    }

    override fun resetDailyClickCount() {
        customPreviewMessageStateDataSource.saveDailyClickCount(0)
    }

    override fun resetDailyImpressionCount() {
        customPreviewMessageStateDataSource.saveDailyImpressionCount(0)
    }

    /**
     * A full reset clears all four counters and sets the capping time to 0, which makes
     * resetFrequencyCappingCountIfNeeded return early until new activity is recorded.
     */
    override fun resetFrequencyCappingCount() {
        BuzzLog.d(logTag, "resetFrequencyCappingCount")
        resetDailyImpressionCount()
        resetTotalImpressionCount()
        resetDailyClickCount()
        resetTotalClickCount()
        resetLastFrequencyCappingUpdatedTime()
    }

    /**
     * Total counters are kept here, so lifetime caps survive the change of day.
     */
    override fun resetDailyFrequencyCappingCount() {
        BuzzLog.d(logTag, "resetDailyFrequencyCappingCount")
        resetDailyImpressionCount()
        resetDailyClickCount()
        resetLastFrequencyCappingUpdatedTime()
    }

    override fun resetFrequencyCappingCountIfNeeded() {
        val lastFrequencyCappingUpdatedTime = loadLastFrequencyCappingUpdatedTime()
        // A time of 0 is what the reset methods write, so there is no recorded activity since the
        // last reset and nothing to clear.
        if (lastFrequencyCappingUpdatedTime == 0L) return

        val lastTimeCalendar = Calendar.getInstance().apply {
            timeInMillis = lastFrequencyCappingUpdatedTime
        }

        val now = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // Days are compared in the default time zone. Activity at 23:50 followed by a check at
        // 00:10 gives different DAY_OF_YEAR values, so the daily counters reset. The year check
        // catches the same day number in a different year.
        if (lastTimeCalendar[Calendar.DAY_OF_YEAR] != now[Calendar.DAY_OF_YEAR] || lastTimeCalendar[Calendar.YEAR] != now[Calendar.YEAR]) {
            resetDailyFrequencyCappingCount()
        }
    }

    override fun resetLastFrequencyCappingUpdatedTime() {
        customPreviewMessageStateDataSource.saveLastFrequencyCappingUpdatedTime(0)
    }

    override fun resetTotalClickCount() {
        customPreviewMessageStateDataSource.saveTotalClickCount(0)
    }

    override fun resetTotalImpressionCount() {
        customPreviewMessageStateDataSource.saveTotalImpressionCount(0)
    }

    /**
     * Null removes the config and clears every counter. Otherwise the old id is read before the
     * save: a new id, or a first config whose old id is null, clears the counters, while an
     * unchanged id keeps them.
     */
    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
        if (customPreviewMessageConfig == null) {
            customPreviewMessageConfigLocalDataSource.deleteConfig()
            resetFrequencyCappingCount()
        } else {
            val oldId = loadConfig()?.id
            customPreviewMessageConfigLocalDataSource.saveConfig(customPreviewMessageConfig)
            if (oldId != customPreviewMessageConfig.id) {
                resetFrequencyCappingCount()
            }
        }
    }

    /**
     * Nothing in this class reads the last shown time; it is only passed through to the state
     * source.
     */
    override fun saveLastShownTime(lastShownTime: Long) {
        customPreviewMessageStateDataSource.saveLastShownTime(lastShownTime)
    }

    override fun saveLastUpdatedTime(lastUpdatedTime: Long) {
        customPreviewMessageStateDataSource.saveLastUpdatedTime(lastUpdatedTime)
    }

    override fun updateLastFrequencyCappingUpdatedTime() {
        customPreviewMessageStateDataSource.saveLastFrequencyCappingUpdatedTime(System.currentTimeMillis())
    }


    @VisibleForTesting
    fun getUpdateThreshold() = updateThresholdInMillis

    /**
     * shouldUpdate and the fetch callback take their time from here, while the capping methods
     * call System.currentTimeMillis directly.
     */
    @VisibleForTesting
    fun getCurrentTime(): Long = System.currentTimeMillis()

    @VisibleForTesting
    fun isValidFrequencyCapping(): Boolean {
        // Showing is allowed only when no daily or total impression cap and no daily or total
        // click cap has been reached.
        return !isImpressionExceeded() && !isClickExceed()
    }

    @VisibleForTesting
    fun isClickExceed(): Boolean {
        return isDailyClickExceeded() || isTotalClickExceeded()
    }

    @VisibleForTesting
    fun isImpressionExceeded(): Boolean {
        return isDailyImpressionExceeded() || isTotalImpressionExceeded()
    }

    @VisibleForTesting
    fun isDailyClickExceeded(): Boolean {
        // A cap counts as reached when limit <= count. With dcpu 3 and 3 daily clicks this is
        // true. A limit of 0, or no stored config, blocks showing at once.
        return (loadConfig()?.dcpu ?: 0L) <= loadDailyClickCount()
    }

    @VisibleForTesting
    fun isDailyImpressionExceeded(): Boolean {
        return (loadConfig()?.dipu ?: 0L) <= loadDailyImpressionCount()
    }

    @VisibleForTesting
    fun isTotalClickExceeded(): Boolean {
        return (loadConfig()?.tcpu ?: 0L) <= loadTotalClickCount()
    }

    @VisibleForTesting
    fun isTotalImpressionExceeded(): Boolean {
        return (loadConfig()?.tipu ?: 0L) <= loadTotalImpressionCount()
    }

    @VisibleForTesting
    fun isValidPeriod(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        return try {
            // Both dates must match this UTC pattern exactly. A parse error is caught below and
            // yields false.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val startDate = simpleDateFormat.parse(customPreviewMessageConfig.startDate)
            val endDate = simpleDateFormat.parse(customPreviewMessageConfig.endDate)
            if (startDate == null || endDate == null) {
                return false
            }

            // The start is moved to 00:00:00 of its day as seen in the default time zone, so the
            // whole first day counts.
            val startCalendar = Calendar.getInstance().apply {
                time = startDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val endCalendar = Calendar.getInstance().apply {
                time = endDate
                // Going back one second before setting 23:59:59 means an end exactly at midnight
                // closes on the previous day, not the day it names.
                add(Calendar.SECOND, -1)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            val currentCalendar = Calendar.getInstance().apply {
                this.timeInMillis = timestampInMillis
            }

            (currentCalendar.after(startCalendar) && currentCalendar.before(endCalendar)).apply {
                BuzzLog.d(logTag, "isValidPeriod = $this")
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun isValidPeriodAndTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        // The date period is checked first, and the daily time window is parsed only when the
        // period passes.
        return isValidPeriod(timestampInMillis, customPreviewMessageConfig) && isValidTime(timestampInMillis, customPreviewMessageConfig)
    }

    @VisibleForTesting
    fun isValidTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        return try {
            // Start and end are parsed as UTC clock times, but all three calendars below read
            // hours and minutes in the default time zone, the same way for each value.
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val startTime = simpleDateFormat.parse(customPreviewMessageConfig.startTime)
            val endTime = simpleDateFormat.parse(customPreviewMessageConfig.endTime)

            if (startTime == null || endTime == null) {
                return false
            }

            val start = Calendar.getInstance().apply {
                time = startTime
            }
            val end = Calendar.getInstance().apply {
                time = endTime
            }
            val current = Calendar.getInstance().apply {
                this.timeInMillis = timestampInMillis
            }

            // Each value becomes minutes since midnight, so 09:30 gives 570. Both bounds are
            // inclusive, and equal start and end allow only that one minute.
            val startMinutes = start[Calendar.HOUR_OF_DAY] * 60 + start[Calendar.MINUTE]
            val endMinutes = end[Calendar.HOUR_OF_DAY] * 60 + end[Calendar.MINUTE]
            val currentMinutes = current[Calendar.HOUR_OF_DAY] * 60 + current[Calendar.MINUTE]

            // A start later than the end spans midnight
            val isValid = if (startMinutes <= endMinutes) {
                startMinutes <= currentMinutes && currentMinutes <= endMinutes
            } else {
                // For example, start 22:00 (1320) and end 02:00 (120) with current 23:30 (1410):
                // 1410 is at or after 1320, so the time is valid.
                currentMinutes >= startMinutes || currentMinutes <= endMinutes
            }

            BuzzLog.d(logTag, "isValidTime = $isValid")
            isValid
        } catch (e: Exception) {
            false
        }
    }
}
