package watchnext

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import vi.WatchNextContent

public class WatchNextContentDao_Impl(
  __db: RoomDatabase,
) : WatchNextContentDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWatchNextContent: EntityInsertionAdapter<WatchNextContent>

  private val __preparedStmtOfDeleteByProgramId: SharedSQLiteStatement

  private val __preparedStmtOfDeleteBySeasonCode: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWatchNextContent = WatchNextContentInsertAdapter(__db)
    this.__preparedStmtOfDeleteByProgramId = WatchNextContentDeleteStatement(__db,
        "DELETE FROM watch_next_content WHERE programId = ?")
    this.__preparedStmtOfDeleteBySeasonCode = WatchNextContentDeleteStatement(__db,
        "DELETE FROM watch_next_content WHERE seasonCode = ?")
  }

  public override fun insert(content: WatchNextContent) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfWatchNextContent.insert(content)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteByProgramId(programId: Long) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByProgramId.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, programId)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByProgramId.release(_stmt)
    }
  }

  public override fun deleteBySeasonCode(seasonCode: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySeasonCode.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, seasonCode)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteBySeasonCode.release(_stmt)
    }
  }

  public override fun findAll(): List<WatchNextContent> {
    val _sql: String = "SELECT * FROM watch_next_content"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return readAll(_statement)
  }

  public override fun findByContentCode(contentCode: String): WatchNextContent? {
    val _sql: String = "SELECT * FROM watch_next_content WHERE contentCode = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, contentCode)
    // No row for the code gives null.
    return readAll(_statement).firstOrNull()
  }

  public override fun findAllBySeasonCode(seasonCode: String): List<WatchNextContent> {
    val _sql: String = "SELECT * FROM watch_next_content WHERE seasonCode = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, seasonCode)
    return readAll(_statement)
  }

  /**
   * Runs the query on the calling thread and maps every row; the query object goes back to Room's
   * pool afterwards, also when reading throws.
   */
  private fun readAll(_statement: RoomSQLiteQuery): List<WatchNextContent> {
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfContentCode: Int = getColumnIndexOrThrow(_cursor, "contentCode")
      val _cursorIndexOfContentTypeResponse: Int = getColumnIndexOrThrow(_cursor, "contentTypeResponse")
      val _cursorIndexOfCurrentPositionSec: Int = getColumnIndexOrThrow(_cursor, "currentPositionSec")
      val _cursorIndexOfDurationSec: Int = getColumnIndexOrThrow(_cursor, "durationSec")
      val _cursorIndexOfStillCut: Int = getColumnIndexOrThrow(_cursor, "stillCut")
      val _cursorIndexOfSeasonCode: Int = getColumnIndexOrThrow(_cursor, "seasonCode")
      val _cursorIndexOfSeasonTitle: Int = getColumnIndexOrThrow(_cursor, "seasonTitle")
      val _cursorIndexOfNumericalSeasonNumber: Int = getColumnIndexOrThrow(_cursor, "numericalSeasonNumber")
      val _cursorIndexOfSeasonDisplayNumber: Int = getColumnIndexOrThrow(_cursor, "seasonDisplayNumber")
      val _cursorIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
      val _cursorIndexOfNumericalEpisodeNumber: Int = getColumnIndexOrThrow(_cursor, "numericalEpisodeNumber")
      val _cursorIndexOfEpisodeDisplayNumber: Int = getColumnIndexOrThrow(_cursor, "episodeDisplayNumber")
      val _cursorIndexOfLastEngagementTimeMillis: Int = getColumnIndexOrThrow(_cursor, "lastEngagementTimeMillis")
      val _cursorIndexOfProgramId: Int = getColumnIndexOrThrow(_cursor, "programId")
      val _result: MutableList<WatchNextContent> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpContentTypeResponse: String?
        if (_cursor.isNull(_cursorIndexOfContentTypeResponse)) {
          _tmpContentTypeResponse = null
        } else {
          _tmpContentTypeResponse = _cursor.getString(_cursorIndexOfContentTypeResponse)
        }
        _result.add(WatchNextContent(
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfContentCode),
            _tmpContentTypeResponse,
            _cursor.getLong(_cursorIndexOfCurrentPositionSec),
            _cursor.getLong(_cursorIndexOfDurationSec),
            _cursor.getString(_cursorIndexOfStillCut),
            _cursor.getString(_cursorIndexOfSeasonCode),
            _cursor.getString(_cursorIndexOfSeasonTitle),
            _cursor.getInt(_cursorIndexOfNumericalSeasonNumber),
            _cursor.getString(_cursorIndexOfSeasonDisplayNumber),
            _cursor.getString(_cursorIndexOfEpisodeTitle),
            _cursor.getInt(_cursorIndexOfNumericalEpisodeNumber),
            _cursor.getString(_cursorIndexOfEpisodeDisplayNumber),
            _cursor.getLong(_cursorIndexOfLastEngagementTimeMillis),
            _cursor.getLong(_cursorIndexOfProgramId),
        ))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private class WatchNextContentInsertAdapter(
    database: RoomDatabase,
  ) : EntityInsertionAdapter<WatchNextContent>(database) {
    /**
     * OR REPLACE keyed on contentCode: saving a content again overwrites its stored row.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `watch_next_content` (`title`,`contentCode`,`contentTypeResponse`,`currentPositionSec`,`durationSec`,`stillCut`,`seasonCode`,`seasonTitle`,`numericalSeasonNumber`,`seasonDisplayNumber`,`episodeTitle`,`numericalEpisodeNumber`,`episodeDisplayNumber`,`lastEngagementTimeMillis`,`programId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: WatchNextContent) {
      statement.bindString(1, entity.title)
      statement.bindString(2, entity.contentCode)
      val _tmpContentTypeResponse: String? = entity.contentTypeResponse
      if (_tmpContentTypeResponse == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpContentTypeResponse)
      }
      statement.bindLong(4, entity.currentPositionSec)
      statement.bindLong(5, entity.durationSec)
      statement.bindString(6, entity.stillCut)
      statement.bindString(7, entity.seasonCode)
      statement.bindString(8, entity.seasonTitle)
      statement.bindLong(9, entity.numericalSeasonNumber.toLong())
      statement.bindString(10, entity.seasonDisplayNumber)
      statement.bindString(11, entity.episodeTitle)
      statement.bindLong(12, entity.numericalEpisodeNumber.toLong())
      statement.bindString(13, entity.episodeDisplayNumber)
      statement.bindLong(14, entity.lastEngagementTimeMillis)
      statement.bindLong(15, entity.programId)
    }
  }

  private class WatchNextContentDeleteStatement(
    database: RoomDatabase,
    private val _query: String,
  ) : SharedSQLiteStatement(database) {
    protected override fun createQuery(): String = _query
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
