package dao

import androidx.room.Dao

/** The DAO of DownloadStorageInfoDb (table download_storage_info); nothing queries that database, so it declares no query. */
@Dao
interface DownloadStorageInfoDao
