package dao

import androidx.room.RoomDatabase

public class DownloadStorageInfoDao_Impl(
  private val __db: RoomDatabase,
) : DownloadStorageInfoDao {

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
