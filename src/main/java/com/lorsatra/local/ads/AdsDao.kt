/*
 * Declares suspend operations for stored ads; the default upsert combines an insert with an
 * update.
 */
package com.lorsatra.local.ads

import ads.AdToUpdate
import ads.AdsEntity
import ads.asModelToUpdate

interface AdsDao {
    suspend fun insertAds(list: List<AdsEntity>)

    /**
     * Calls insertAds first and then updateAds with every entity mapped through asModelToUpdate,
     * in that order.
     */
    suspend fun upsert(adsList: List<AdsEntity>) {
        insertAds(adsList)
        updateAds(adsList.map { it.asModelToUpdate() })
    }

    suspend fun updateAds(list: List<AdToUpdate>)

    suspend fun updateNeverSeeAgain(id: Int, neverSeeAgainTimeStamp: Long)

    suspend fun getAds(): List<AdsEntity>

    suspend fun deleteAll()

    suspend fun removeExpire(list: List<Int>)
}
