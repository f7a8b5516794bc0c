/*
 * Stores the daily reward in an instance field and in a JSON cache file, and keeps the
 * do-not-show-today timestamp as a decimal string in a second cache file. Each read parses what
 * the matching write produced. Content that cannot be read comes back as null or 0 rather than as
 * an error.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.local

import android.content.Context
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.LocalDailyRewardDataSource
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.core.utils.FileUtils

internal class LocalDailyRewardDataSourceImpl(private val context: Context) : LocalDailyRewardDataSource {

    /**
     * Lives only as long as this instance; none of the code here writes it to disk.
     */
    private var cachedDailyReward: DailyReward? = null

    override fun getMemoryCachedDailyReward(): DailyReward? {
        return cachedDailyReward
    }

    override fun setMemoryCachedDailyReward(dailyReward: DailyReward) {
        cachedDailyReward = dailyReward
    }

    override fun getDiskCachedDailyReward(): CachedDailyReward? {
        val jsonString = FileUtils.readCache(context, CACHED_DAILY_REWARD_FILE_KEY)
        // Returns null when the stored text cannot be parsed.
        return CachedDailyReward.fromJsonString(jsonString)
    }

    override fun setDiskCachedDailyReward(cachedDailyReward: CachedDailyReward) {
        val jsonString = cachedDailyReward.toJsonString()
        FileUtils.writeCache(context, CACHED_DAILY_REWARD_FILE_KEY, jsonString)
    }

    override fun getDoNotShowTodayCheckedTimestamp(): Long {
        return try {
            // Missing or non-numeric content throws, and the catch maps that to 0.
            FileUtils.readCache(context, DO_NOT_SHOW_TODAY_CHECKED_TIME_FILE_KEY).toLong()
        } catch (e: Exception) {
            0
        }
    }

    override fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long) {
        // Written with toString so that toLong in the getter can read it back.
        FileUtils.writeCache(context, DO_NOT_SHOW_TODAY_CHECKED_TIME_FILE_KEY, checkedTimestamp.toString())
    }

    companion object {
        private const val CACHED_DAILY_REWARD_FILE_KEY = "com.zenvitec.selberen.benefit.base.internal.dailyreward.cached_daily_reward.json"
        private const val DO_NOT_SHOW_TODAY_CHECKED_TIME_FILE_KEY = "com.zenvitec.selberen.benefit.base.internal.dailyreward.do_not_show_today_checked_timestamp.txt"
    }
}
