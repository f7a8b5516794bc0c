package searchhistory

import androidx.room.RoomDatabase

public class LatestSearchContentDao_Impl(
  private val __db: RoomDatabase,
) : LatestSearchContentDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
