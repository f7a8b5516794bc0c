/*
 * Keeps ads in the local store through AdsDao and hides a dismissed ad for three days.
 * disableAdForPeriod stamps an ad with the current time, and getAds returns the first stored ad
 * whose stamp is more than three days old, or null.
 */
package ads

import com.lorsatra.local.ads.AdsDao
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdsLocalDataSourceImpl(private val dao: AdsDao) : AdRepository2 {
    override suspend fun addAds(adsList: List<AdsEntity>) { dao.upsert(adsList) }
    override suspend fun deleteAll() { dao.deleteAll() }
    override suspend fun disableAdForPeriod(id: Int) { val now = System.currentTimeMillis(); dao.updateNeverSeeAgain(id, now) }
    override suspend fun getAds(): AdsEntity? {
        val currentTime = System.currentTimeMillis()
        val periodToShowAgain = 3.toDuration(DurationUnit.DAYS).inWholeMilliseconds // 3일 조건
        // An ad that was never dismissed has stamp 0, so it passes at once. An ad stamped at time
        // T shows again only after T + 259,200,000 ms, since the comparison is strictly greater.
        return dao.getAds().find { ad -> currentTime - ad.neverSeeAgainTimeStamp > periodToShowAgain }
    }
    override suspend fun removeExpire(adIds: List<Int>) { dao.removeExpire(adIds) }
}
