/*
 * Implements DownloadRepository by forwarding each call to one DownloadDao, with no caching or
 * mapping of its own except turning the legacy delete count into a Boolean. Most lookups are keyed
 * by a user code together with a download id or a season code. The suspend methods finish when the
 * DAO call finishes, and the two Flow methods hand back the DAO's streams as they are.
 */
package app.download.data2

import app.download.data.DownloadDao
import app.download.legacy.DownloadInfoEntity
import app.download.legacy.LegacyDownloadInfoEntity
import kotlinx.coroutines.flow.Flow

internal class DownloadLocalDataSourceImpl(
    private val downloadInfoDao: DownloadDao
) : DownloadRepository {

    override suspend fun insertDownloadInfo(downloadInfoEntity: DownloadInfoEntity) {
        downloadInfoDao.insert(downloadInfoEntity)
    }

    override suspend fun getDownloadInfo(downloadId: String, userCode: String): DownloadInfoEntity? {
        return downloadInfoDao.getDownloadInfo(downloadId, userCode)
    }

    /**
     * Unlike the other writes, this delete passes only the download id, with no user code.
     */
    override suspend fun removeDownload(downloadId: String) {
        downloadInfoDao.delete(downloadId)
    }

    /**
     * Here userCode comes before downloadId, the reverse of getDownloadInfo; both are Strings, so
     * swapped arguments would still compile.
     */
    override suspend fun updatePingPayload(userCode: String, downloadId: String, pingPayload: String) {
        downloadInfoDao.updatePingPayload(userCode, downloadId, pingPayload)
    }

    override suspend fun updateDownloadContentProgress(
        downloadId: String,
        userCode: String,
        startSec: Int
    ) {
        // Progress takes downloadId first, then userCode, then the start position in seconds.
        downloadInfoDao.updateDownloadContentProgress(downloadId, userCode, startSec)
    }

    /**
     * Keeps the same userCode and downloadId order as updatePingPayload and writes the payload and
     * the expiry time in one DAO call.
     */
    override suspend fun updateDownloadLicense(
        userCode: String,
        downloadId: String,
        pingPayload: String,
        licenseExpireTime: Long
    ) {
        downloadInfoDao.updateDownloadLicense(userCode, downloadId, pingPayload, licenseExpireTime)
    }

    override suspend fun getSeasonDownloads(
        userCode: String,
        tvSeasonCode: String,
        mappingSource: String?
    ): List<DownloadInfoEntity> {
        return downloadInfoDao.getSeasonDownloads(userCode, tvSeasonCode, mappingSource)
    }

    /**
     * Returns the DAO's Flow as it is; nothing is collected here.
     */
    override fun getUserDownloadFlow(userCode: String): Flow<List<DownloadInfoEntity>> {
        return downloadInfoDao.getUserDownloadsFlow(userCode)
    }

    override suspend fun getUserDownloadList(userCode: String): List<DownloadInfoEntity> {
        return downloadInfoDao.getUserDownloads(userCode)
    }

    override suspend fun deleteLegacyDownload(pingPayload: String): Boolean {
        // The DAO returns a row count: a count of 1 or more gives true, and 0, meaning no row
        // matched the payload, gives false.
        val existData = downloadInfoDao.deleteLegacyDownload(pingPayload) > 0
        return existData
    }

    override suspend fun getLegacyDownloadEntities(): List<LegacyDownloadInfoEntity> {
        return downloadInfoDao.getLegacyDownloads()
    }

    /**
     * Takes the same arguments as getSeasonDownloads but returns a Flow; mappingSource may be
     * null, and how null is matched is left to the DAO query.
     */
    override fun getSeasonDownloadsFlow(
        userCode: String,
        tvSeasonCode: String,
        mappingSource: String?
    ): Flow<List<DownloadInfoEntity>> {
        return downloadInfoDao.getSeasonDownloadsFlow(userCode, tvSeasonCode, mappingSource)
    }
}
