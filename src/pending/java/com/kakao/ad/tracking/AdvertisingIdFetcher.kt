/*
 * Serves the advertising ID and limit-ad-tracking flag from a prefs cache. The cache is refreshed
 * from Google Play services when its saved time is over five minutes old or in the future. A
 * refresh runs two background tasks joined by a latch: one queries the client and saves the
 * results on the main thread. The other waits up to five seconds, then passes whatever the prefs
 * hold to the caller on the main thread.
 */
package com.kakao.ad.tracking

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient as AdInfoResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.kakao.ad.core.SdkCore
import com.kakao.ad.log.AdLogger
import com.kakao.ad.util.PrefsStore
import com.kakao.ad.util.ThreadUtils
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal object AdvertisingIdFetcher {
    private const val PERFS_KAKAO_AD_TRACKER_ADID = "kakao_ad_tracker_adid"
    private const val PERFS_KAKAO_AD_TRACKER_LIMITED = "kakao_ad_tracker_limited"
    private const val PERFS_KAKAO_AD_TRACKER_CACHED_TIME = "kakao_ad_tracker_cached_time"
    private const val TIMEOUT_SECONDS = 5L
    private const val EXPIRES_MILLISECONDS = 5L * 60 * 1000

    private val adId: String?
        get() {
            return PrefsStore.getString(PERFS_KAKAO_AD_TRACKER_ADID, null)
        }

    private val limited: Boolean
        get() {
            // Defaults to true when nothing has been stored.
            return PrefsStore.getBoolean(PERFS_KAKAO_AD_TRACKER_LIMITED, true)
        }

    private val cachedTime: Long
        get() {
            return PrefsStore.getLong(PERFS_KAKAO_AD_TRACKER_CACHED_TIME, 0)
        }

    private fun saveCachedTime(cachedTime: Long) {
        PrefsStore.putLong(PERFS_KAKAO_AD_TRACKER_CACHED_TIME, cachedTime)
    }

    private fun saveAdId(adId: String?) {
        PrefsStore.putString(PERFS_KAKAO_AD_TRACKER_ADID, adId)
    }

    private fun saveLimited(limited: Boolean) {
        PrefsStore.putBoolean(PERFS_KAKAO_AD_TRACKER_LIMITED, limited)
    }

    private fun isPlayServicesUnavailable(throwable: Throwable): Boolean {
        // The try guards the type check itself, so anything it throws falls through to the message
        // check.
        try {
            if (throwable is GooglePlayServicesNotAvailableException) {
                return true
            }
        } catch (ignore: Throwable) {
        }
        return throwable is IOException && "Google Play services not available" == throwable.message
    }

    fun fetch(context: Context, callback: (String?, Boolean) -> Unit) {
        val now = System.currentTimeMillis()
        val cachedTime = cachedTime
        val interval = now - cachedTime
        // EXPIRES is 300000 ms. With no saved time, the default 0 makes interval equal to now, so
        // the first call always refreshes. A clock moved backwards also refreshes.
        if (0 > interval || EXPIRES_MILLISECONDS < interval) {
            val semaphore = CountDownLatch(1)
            ThreadUtils.execute {
                val idInfo = try {
                    AdInfoResult.getAdvertisingIdInfo(context)
                } catch (e: ClassNotFoundException) {
                    AdLogger.verbose("Failed to get advertising id: Could not find Google Play services API class.")
                    null
                } catch (e: Throwable) {
                    if (isPlayServicesUnavailable(e)) {
                        AdLogger.verbose("Failed to get advertising id: Google Play services is not available.")
                    } else {
                        AdLogger.verbose("Failed to get advertising id: ${e.message}")
                        SdkCore.errorReporter().report(RuntimeException("Failed to get advertising id: ${e.message}", e))
                    }

                    null
                }

                ThreadUtils.runOnMainThread {
                    // The time is saved even when idInfo is null, so a failed lookup keeps the old
                    // ID and is not retried for five minutes.
                    saveCachedTime(System.currentTimeMillis())
                    idInfo?.run {
                        saveAdId(id)
                        saveLimited(isLimitAdTrackingEnabled)
                    }

                    // Counting down after the saves, on the callback's main thread, means the
                    // callback reads the fresh values.
                    semaphore.countDown()
                }
            }

            ThreadUtils.execute {
                semaphore.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)

                ThreadUtils.runOnMainThread {
                    // On timeout these are the previous cached values, or null and true if none
                    // exist.
                    val adId = adId
                    val limited = limited
                    callback(adId, limited)
                }

                // Checked after posting the callback: a count still at one means the wait ended
                // before the lookup finished.
                if (semaphore.count > 0) {
                    SdkCore.errorReporter().report(RuntimeException("AdvertisingIdClient.getAdvertisingIdInfo() Timeout occurred"))
                }
            }
        } else {
            // Fresh cache: the callback runs synchronously on the caller's thread, not the main
            // thread.
            callback(adId, limited)
        }
    }
}
