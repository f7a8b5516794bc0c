package contents

import androidx.room.RoomDatabase

public class ContentDao_Impl(
  private val __db: RoomDatabase,
) : ContentDao {

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
