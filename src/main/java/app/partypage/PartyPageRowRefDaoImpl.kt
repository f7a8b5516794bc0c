/*
 * Keeps, per row type, an ordered list of party codes in the `party_page_row_ref` table and reads
 * them back as full `PartyCellEntity` objects joined from `partyCell`. Writes go through Room's
 * coroutine executor inside a transaction: batch insert or replace, batch delete by (rowType,
 * partyCode), clear one row type, or clear everything. Reads come either as a one-shot suspend
 * query or as a Flow that re-runs whenever either table changes. Both reads map cursor columns by
 * hand and decode the JSON columns with the shared `converter`.
 */
package app.partypage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.browse.cell.BadgeEntity
import app.browse.cell.MediaEntity
import app.browse.cell.UserEntity
import app.cache.json.JsonConverter
import app.party.PartyCellEntity
import app.party.PartyPageRowRef
import com.lorsatra.domain.cell.entity.relation.Relation
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
public class PartyPageRowRefDaoImpl(
  __db: RoomDatabase,
) : PartyPageDao {
  /**
   * Decodes the JSON text columns (media, badges, host, relations, tags) into objects while rows
   * are read; both read paths use this one instance.
   */
  private val converter: JsonConverter = JsonConverter()

  /**
   * Database every adapter and statement below is bound to; it also supplies the transactions and
   * executors used by each method.
   */
  private val __db: RoomDatabase

  /**
   * Inserts one ref per entity; a row that conflicts with an existing one replaces it instead of
   * failing.
   */
  private val __insertionAdapterOfPartyPageRowRef: EntityInsertionAdapter<PartyPageRowRef>

  /**
   * Deletes refs matching both rowType and partyCode, one statement run per entity.
   */
  private val __deletionAdapterOfPartyPageRowRef: EntityDeletionOrUpdateAdapter<PartyPageRowRef>

  /**
   * Reusable compiled statement that clears every ref of one row type; callers must acquire it and
   * release it when done.
   */
  private val __preparedStmtOfClearPartyRow: SharedSQLiteStatement

  /**
   * Reusable compiled statement that empties the whole ref table.
   */
  private val __preparedStmtOfClearAllPartyPageRows: SharedSQLiteStatement
  /**
   * Builds all adapters and shared statements once for this DAO, so each write method only binds
   * arguments and runs them.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPartyPageRowRef = object : EntityInsertionAdapter<PartyPageRowRef>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `party_page_row_ref` (`rowType`,`partyCode`) VALUES (?,?)"

      // Bind positions follow the column list in the INSERT: 1 is rowType, 2 is partyCode.
      public override fun bind(statement: SupportSQLiteStatement, entity: PartyPageRowRef) {
        statement.bindString(1, entity.rowType)
        statement.bindString(2, entity.partyCode)
      }
    }
    // Nothing is updated here; a ref is removed only when both key columns match exactly.
    this.__deletionAdapterOfPartyPageRowRef = object : EntityDeletionOrUpdateAdapter<PartyPageRowRef>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `party_page_row_ref` WHERE `rowType` = ? AND `partyCode` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: PartyPageRowRef) {
        statement.bindString(1, entity.rowType)
        statement.bindString(2, entity.partyCode)
      }
    }
    // The single placeholder is bound to the row type by clearPartyRow each time the statement is
    // acquired.
    this.__preparedStmtOfClearPartyRow = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM party_page_row_ref WHERE rowType = ?"
    }
    this.__preparedStmtOfClearAllPartyPageRows = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM party_page_row_ref"
    }
  }

  /**
   * Runs on Room's transaction executor and suspends until done. All entities go in one
   * transaction, so a failure part way rolls back the whole batch; an empty list commits with no
   * change.
   */
  public override suspend fun insertPartyRowRef(entities: List<PartyPageRowRef>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // setTransactionSuccessful is reached only if every insert succeeds; endTransaction in
      // finally then commits, or rolls back after an exception.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPartyPageRowRef.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Blocking variant of insertPartyRowRef that runs on the caller's thread; the assert throws if
   * it is called while a suspending Room transaction is open.
   */
  public override fun insertPartyRowRefAsync(entities: List<PartyPageRowRef>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfPartyPageRowRef.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes each listed ref in one transaction; entities with no matching row are skipped without
   * error.
   */
  public override suspend fun removePartyRowRef(entities: List<PartyPageRowRef>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPartyPageRowRef.handleMultiple(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every ref whose rowType equals the argument, leaving other row types and the
   * `partyCell` rows untouched.
   */
  public override suspend fun clearPartyRow(rowType: String): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is bound before the transaction and released in the outer finally, so
      // it goes back to the pool even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearPartyRow.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, rowType)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearPartyRow.release(_stmt)
      }
    }
  })

  /**
   * Empties `party_page_row_ref` only; cells in `partyCell` stay, but neither read returns them
   * until new refs are inserted.
   */
  public override suspend fun clearAllPartyPageRows(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAllPartyPageRows.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Released in finally so the next caller can reuse the compiled statement.
        __preparedStmtOfClearAllPartyPageRows.release(_stmt)
      }
    }
  })

  /**
   * Returns the cells of one row type in the order their refs were stored. The INNER JOIN drops
   * refs with no matching cell: with refs ("live","A") then ("live","B") and no cell for B, the
   * result is [A]. Duplicate refs for one code would yield that cell twice.
   */
  public override suspend fun getPartyRowCells(rowType: String): List<PartyCellEntity> {
    val _sql: String =
        "SELECT cell.* FROM party_page_row_ref AS ref INNER JOIN partyCell AS cell ON cell.partyCode = ref.partyCode WHERE ref.rowType = ? ORDER BY ref.rowid "
    // Acquired with one argument slot for the single placeholder; released in the finally below
    // once the query is done.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, rowType)
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag means this read runs on Room's query executor and not inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<PartyCellEntity>> {
      public override fun call(): List<PartyCellEntity> {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Column positions are resolved once per query, not per row; a missing column throws
          // here before any row is read.
          val _cursorIndexOfPartyCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _cursorIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _cursorIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _cursorIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _cursorIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _cursorIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _cursorIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _cursorIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _cursorIndexOfServerClientTimeDiff: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _cursorIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _cursorIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _cursorIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _cursorIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _cursorIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _cursorIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _cursorIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _cursorIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _cursorIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _cursorIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          // Sized to the cursor's row count, so the list does not grow while rows are added.
          val _result: MutableList<PartyCellEntity> = ArrayList<PartyCellEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PartyCellEntity
            val _tmpPartyCode: String
            _tmpPartyCode = _cursor.getString(_cursorIndexOfPartyCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_cursorIndexOfCellType)
            // A NULL media column skips the converter and yields null; any text is passed to
            // jsonToMedia.
            val _tmpMedia: MediaEntity?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia)
            }
            _tmpMedia = if (_tmp == null) null else converter.jsonToMedia(_tmp)
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
            val _tmpBadges: List<BadgeEntity>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfBadges)
            // The badges column is required: if the converter returns null, the whole read fails
            // with IllegalStateException and no partial list is returned.
            val _tmpBadgesOrNull: List<BadgeEntity>? = converter.jsonToBadgeList(_tmp_1)
            if (_tmpBadgesOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpBadgesOrNull
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
            val _tmpHost: UserEntity
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfHost)
            // Host must decode to a non-null user; a null result aborts the read the same way
            // badges do.
            val _tmpHostOrNull: UserEntity? = converter.jsonToUser(_tmp_2)
            if (_tmpHostOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpHostOrNull
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfRelations)
            // Relations are required like badges and host; a null decode throws.
            val _tmpRelationsOrNull: List<Relation>? = converter.jsonToList(_tmp_3)
            if (_tmpRelationsOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpRelationsOrNull
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMs)
            val _tmpServerClientTimeDiff: Long
            _tmpServerClientTimeDiff = _cursor.getLong(_cursorIndexOfServerClientTimeDiff)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfFollowing)
            // Integer flag column mapped to Boolean: 1 gives true and 0 gives false; any other
            // non-zero value also gives true.
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_cursorIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTags)
            }
            // Tags are optional, unlike relations: a NULL column gives null without calling the
            // converter.
            _tmpTags = if (_tmp_5 == null) null else converter.jsonToList(_tmp_5)
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_cursorIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_cursorIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            // Arguments are positional, so this order must match the PartyCellEntity constructor
            // exactly; adding or reordering a column means changing this call and the one in
            // getPartyRowStream.
            _item = PartyCellEntity(_tmpPartyCode,_tmpTitle,_tmpCellType,_tmpMedia,_tmpSubtitle,_tmpBadges,_tmpParticipantCount,_tmpHost,_tmpPrivacy,_tmpDuration,_tmpProgress,_tmpRelations,_tmpStartTimeMs,_tmpServerClientTimeDiff,_tmpFollowing,_tmpFollowingsCount,_tmpContentTitle,_tmpEpisodeTitle,_tmpTags,_tmpIsCanceled,_tmpIsCroppable,_tmpFallbackText,_tmpIsTheaterContent,_tmpPasscoded)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and returns the query object after this single use, whether mapping
          // finished or threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same join and order as getPartyRowCells, but delivered as a Flow that emits a fresh list on
   * collection and again after every write to either listed table.
   */
  public override fun getPartyRowStream(rowType: String): Flow<List<PartyCellEntity>> {
    val _sql: String =
        "SELECT cell.* FROM party_page_row_ref AS ref INNER JOIN partyCell AS cell ON cell.partyCode = ref.partyCode WHERE ref.rowType = ? ORDER BY ref.rowid "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, rowType)
    // Both table names are watched because a change to refs or to cells can change the joined
    // result.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("party_page_row_ref","partyCell"), object : Callable<List<PartyCellEntity>> {
      public override fun call(): List<PartyCellEntity> {
        // No cancellation signal is passed, unlike the one-shot query; the Flow's collection
        // decides when re-queries stop.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Same column lookup as in getPartyRowCells, repeated on every emission.
          val _cursorIndexOfPartyCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _cursorIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _cursorIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _cursorIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _cursorIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _cursorIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _cursorIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _cursorIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _cursorIndexOfServerClientTimeDiff: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _cursorIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _cursorIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _cursorIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _cursorIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _cursorIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _cursorIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _cursorIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _cursorIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _cursorIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _cursorIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          val _result: MutableList<PartyCellEntity> = ArrayList<PartyCellEntity>(_cursor.getCount())
          // Row mapping matches getPartyRowCells field for field; any change to one must be made
          // in both.
          while (_cursor.moveToNext()) {
            val _item: PartyCellEntity
            val _tmpPartyCode: String
            _tmpPartyCode = _cursor.getString(_cursorIndexOfPartyCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_cursorIndexOfCellType)
            val _tmpMedia: MediaEntity?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia)
            }
            _tmpMedia = if (_tmp == null) null else converter.jsonToMedia(_tmp)
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
            val _tmpBadges: List<BadgeEntity>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfBadges)
            // Badges, host and relations still throw on a null decode, which ends the Flow with
            // that exception.
            val _tmpBadgesOrNull: List<BadgeEntity>? = converter.jsonToBadgeList(_tmp_1)
            if (_tmpBadgesOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpBadgesOrNull
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
            val _tmpHost: UserEntity
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfHost)
            val _tmpHostOrNull: UserEntity? = converter.jsonToUser(_tmp_2)
            if (_tmpHostOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpHostOrNull
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfRelations)
            val _tmpRelationsOrNull: List<Relation>? = converter.jsonToList(_tmp_3)
            if (_tmpRelationsOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpRelationsOrNull
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMs)
            val _tmpServerClientTimeDiff: Long
            _tmpServerClientTimeDiff = _cursor.getLong(_cursorIndexOfServerClientTimeDiff)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfFollowing)
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_cursorIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTags)
            }
            _tmpTags = if (_tmp_5 == null) null else converter.jsonToList(_tmp_5)
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_cursorIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_cursorIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            // Same positional constructor order as the one-shot read.
            _item = PartyCellEntity(_tmpPartyCode,_tmpTitle,_tmpCellType,_tmpMedia,_tmpSubtitle,_tmpBadges,_tmpParticipantCount,_tmpHost,_tmpPrivacy,_tmpDuration,_tmpProgress,_tmpRelations,_tmpStartTimeMs,_tmpServerClientTimeDiff,_tmpFollowing,_tmpFollowingsCount,_tmpContentTitle,_tmpEpisodeTitle,_tmpTags,_tmpIsCanceled,_tmpIsCroppable,_tmpFallbackText,_tmpIsTheaterContent,_tmpPasscoded)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here; the query object must remain usable for the next
          // emission.
          _cursor.close()
        }
      }

      // The query is reused on every emission, so it is only released once this callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The list is empty; JSON decoding uses the `converter` field this class creates for itself.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
