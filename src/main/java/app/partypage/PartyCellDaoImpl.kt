/*
 * Stores PartyCellEntity rows in the SQLite table partyCell through Room and reads them back,
 * turning nested values (media, badges, host, relations, tags) into JSON text with one shared
 * JsonConverter. The init block prepares every statement once. There is an insert adapter that
 * skips conflicting rows, a full-row update adapter, a partial update adapter fed by
 * FollowingPartyCell, and four reusable single-statement writes for following, unfollowing and
 * deleting. Suspend writers move their blocking work onto Room's coroutine executor inside a
 * transaction, while the non-suspend "Async" writers run a blocking transaction on the caller's
 * thread. Readers either query once on Room's query executor or return a Flow that re-runs the
 * same bound query whenever partyCell changes. The column order, the 1/0 encoding of booleans and
 * the set of nullable columns are the same in the writers' bind code and the four readers, so a
 * change to one must be made in all of them.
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
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import app.cache.json.JsonConverter
import app.browse.cell.BadgeEntity as Badge
import app.browse.cell.MediaEntity as PartyMedia
import app.browse.cell.UserEntity as User
import app.party.FollowingPartyCell
import app.party.PartyCellEntity
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorsatra.domain.cell.entity.relation.Relation
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Builds all its adapters and statements against the one RoomDatabase passed in, so every read,
 * write, transaction and flow invalidation in this class goes through that single database
 * instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "LocalVariableName", "RemoveRedundantQualifierName")
public class PartyCellDaoImpl(
  __db: RoomDatabase,
) : PartyCellDao {
  /**
   * Set once in init and used by every method to open transactions, run queries and register flows
   * on the partyCell table.
   */
  private val database: RoomDatabase

  /**
   * Created here rather than supplied by the database, which is why getRequiredConverters returns
   * an empty list. The same instance serves all three adapters and all four readers.
   */
  private val converters: JsonConverter = JsonConverter()

  /**
   * With INSERT OR IGNORE, an entity that would break a table constraint is skipped and the stored
   * row stays as it was, instead of the whole batch failing.
   */
  private val insertionAdapterOfPartyCellEntity: EntityInsertionAdapter<PartyCellEntity>

  /**
   * Rewrites all 24 columns of the row whose partyCode equals the entity's code. An entity whose
   * code has no row changes nothing and raises no error.
   */
  private val updateAdapterOfPartyCellEntity: EntityDeletionOrUpdateAdapter<PartyCellEntity>

  /**
   * Writes only the 11 columns named in its SQL from a FollowingPartyCell. Every other column,
   * such as following, media, badges, cellType or passcoded, keeps its stored value.
   */
  private val updateAdapterOfFollowingPartyCellAsPartyCellEntity:
      EntityDeletionOrUpdateAdapter<FollowingPartyCell>

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends that statement to one user at a
   * time. Every acquire must be paired with a release in a finally block, or later callers cannot
   * reuse it.
   */
  private val preparedStmtOfSetFollowing: SharedSQLiteStatement

  /**
   * Counterpart of preparedStmtOfSetFollowing, used only by setUnfollowing.
   */
  private val preparedStmtOfSetUnfollowing: SharedSQLiteStatement

  /**
   * Used only by clearTable and takes no arguments.
   */
  private val preparedStmtOfClearTable: SharedSQLiteStatement

  /**
   * Used only by removePartyCell and takes one code argument.
   */
  private val preparedStmtOfRemovePartyCell: SharedSQLiteStatement

  /**
   * Only the SQL text and the bind code are defined here. The adapters and shared statements
   * capture __db and the converters field, so converters must already be initialised, which its
   * declaration above guarantees.
   */
  init {
    this.database = __db
    // The insert adapter used by both insertOrIgnorePartyCells and insertOrIgnorePartyCellsAsync.
    this.insertionAdapterOfPartyCellEntity = object : EntityInsertionAdapter<PartyCellEntity>(__db)
        {
      // The column list fixes the bind positions 1 to 24 used in bind below. Adding, removing or
      // reordering a column means changing this SQL, both bind methods and every reader together.
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `partyCell` (`partyCode`,`title`,`cellType`,`media`,`subtitle`,`badges`,`participantCount`,`host`,`privacy`,`duration`,`progress`,`relations`,`startTimeMs`,`serverClientTimeDiff`,`following`,`followingsCount`,`contentTitle`,`episodeTitle`,`tags`,`isCanceled`,`isCroppable`,`fallbackText`,`isTheaterContent`,`passcoded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the placeholders by position. Nullable properties get an explicit bindNull, and
      // non-null ones are bound directly as text or integers.
      public override fun bind(statement: SupportSQLiteStatement, entity: PartyCellEntity) {
        statement.bindString(1, entity.code)
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.cellType)
        // Media whose JSON form is null is stored as SQL NULL. The readers check isNull first and
        // then hand back null media without calling the converter.
        val _tmpMedia: String? = converters.mediaToJson(entity.media)
        if (_tmpMedia == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpMedia)
        }
        // Badges, host and relations are always bound as text. The readers treat a null result
        // from their decoders as an error, so these three columns must hold JSON their converters
        // can read back.
        statement.bindString(5, entity.subtitle)
        statement.bindString(6, converters.badgeListToJson(entity.badges))
        // Int properties are widened with toLong because SQLite integers are bound as Long. The
        // readers narrow them again with getInt.
        statement.bindLong(7, entity.participantCount.toLong())
        statement.bindString(8, converters.userToJson(entity.host))
        statement.bindString(9, entity.privacy)
        statement.bindLong(10, entity.duration.toLong())
        statement.bindLong(11, entity.progress.toLong())
        statement.bindString(12, converters.listToJson(entity.relations))
        // startTimeMs and the time difference are already Long and are bound unchanged.
        statement.bindLong(13, entity.startTimeMs)
        statement.bindLong(14, entity.serverClientTimestampDifference)
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so only 0
        // reads back as false.
        val _tmp: Int = if (entity.following) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        statement.bindLong(16, entity.followingsCount.toLong())
        statement.bindString(17, entity.contentTitle)
        val _tmpEpisodeTitle: String? = entity.episodeTitle
        if (_tmpEpisodeTitle == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpEpisodeTitle)
        }
        // The converted text is checked rather than the list itself, so both a null tags list and
        // any null result from listToJson end up as SQL NULL.
        val _tmpTags: List<Relation>? = entity.tags
        val _tmp_1: String? = converters.listToJson(_tmpTags)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_1)
        }
        // isCanceled, isCroppable, isTheaterContent and passcoded follow the same 1/0 rule at
        // positions 20, 21, 23 and 24.
        val _tmp_2: Int = if (entity.isCanceled) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isCroppable) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
        // fallbackText is one of the four nullable columns, together with media, episodeTitle and
        // tags.
        val _tmpFallbackText: String? = entity.fallbackText
        if (_tmpFallbackText == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpFallbackText)
        }
        val _tmp_4: Int = if (entity.isTheaterContent) 1 else 0
        statement.bindLong(23, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.passcoded) 1 else 0
        statement.bindLong(24, _tmp_5.toLong())
      }
    }
    // Binds the same 24 values at the same positions as the insert adapter, plus the code once
    // more at position 25 for the WHERE clause.
    this.updateAdapterOfPartyCellEntity = object : EntityDeletionOrUpdateAdapter<PartyCellEntity>(__db)
        {
      // OR ABORT makes a constraint violation throw. Every caller runs the adapter inside a
      // transaction whose success mark is then skipped, so the whole batch rolls back.
      public override fun createQuery(): String = "UPDATE OR ABORT `partyCell` SET `partyCode` = ?,`title` = ?,`cellType` = ?,`media` = ?,`subtitle` = ?,`badges` = ?,`participantCount` = ?,`host` = ?,`privacy` = ?,`duration` = ?,`progress` = ?,`relations` = ?,`startTimeMs` = ?,`serverClientTimeDiff` = ?,`following` = ?,`followingsCount` = ?,`contentTitle` = ?,`episodeTitle` = ?,`tags` = ?,`isCanceled` = ?,`isCroppable` = ?,`fallbackText` = ?,`isTheaterContent` = ?,`passcoded` = ? WHERE `partyCode` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: PartyCellEntity) {
        // partyCode is set to the same value it is matched on. For example, code "p1" is bound at
        // both 1 and 25, so this update never moves a row to a different code.
        statement.bindString(1, entity.code)
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.cellType)
        val _tmpMedia: String? = converters.mediaToJson(entity.media)
        if (_tmpMedia == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpMedia)
        }
        statement.bindString(5, entity.subtitle)
        statement.bindString(6, converters.badgeListToJson(entity.badges))
        statement.bindLong(7, entity.participantCount.toLong())
        statement.bindString(8, converters.userToJson(entity.host))
        statement.bindString(9, entity.privacy)
        statement.bindLong(10, entity.duration.toLong())
        statement.bindLong(11, entity.progress.toLong())
        statement.bindString(12, converters.listToJson(entity.relations))
        statement.bindLong(13, entity.startTimeMs)
        statement.bindLong(14, entity.serverClientTimestampDifference)
        val _tmp: Int = if (entity.following) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        statement.bindLong(16, entity.followingsCount.toLong())
        statement.bindString(17, entity.contentTitle)
        val _tmpEpisodeTitle: String? = entity.episodeTitle
        if (_tmpEpisodeTitle == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpEpisodeTitle)
        }
        val _tmpTags: List<Relation>? = entity.tags
        val _tmp_1: String? = converters.listToJson(_tmpTags)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isCanceled) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isCroppable) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
        val _tmpFallbackText: String? = entity.fallbackText
        if (_tmpFallbackText == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpFallbackText)
        }
        val _tmp_4: Int = if (entity.isTheaterContent) 1 else 0
        statement.bindLong(23, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.passcoded) 1 else 0
        statement.bindLong(24, _tmp_5.toLong())
        // The WHERE key must be the same code as position 1. Otherwise the row found and the code
        // written would differ.
        statement.bindString(25, entity.code)
      }
    }
    // Used only by updatePartyCellsFromFollowingPartyCell. It lets a FollowingPartyCell refresh a
    // subset of columns in an existing partyCell row.
    this.updateAdapterOfFollowingPartyCellAsPartyCellEntity =
        object : EntityDeletionOrUpdateAdapter<FollowingPartyCell>(__db) {
      // The row is matched on partyCode and partyCode is rewritten to itself. A FollowingPartyCell
      // whose code has no row updates nothing.
      public override fun createQuery(): String = "UPDATE OR ABORT `partyCell` SET `partyCode` = ?,`title` = ?,`relations` = ?,`host` = ?,`followingsCount` = ?,`startTimeMs` = ?,`serverClientTimeDiff` = ?,`duration` = ?,`progress` = ?,`fallbackText` = ?,`isTheaterContent` = ? WHERE `partyCode` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: FollowingPartyCell) {
        // The code is bound at 1 and again at 12, mirroring the full update adapter's use of
        // positions 1 and 25.
        statement.bindString(1, entity.partyCode)
        statement.bindString(2, entity.title)
        // Relations and host go through the same converters as the full adapters, so the stored
        // JSON matches what the readers decode.
        statement.bindString(3, converters.listToJson(entity.relations))
        statement.bindString(4, converters.userToJson(entity.host))
        statement.bindLong(5, entity.followingsCount.toLong())
        statement.bindLong(6, entity.startTimeMs)
        statement.bindLong(7, entity.serverClientTimeDiff)
        statement.bindLong(8, entity.duration.toLong())
        statement.bindLong(9, entity.progress.toLong())
        // A null fallbackText clears the stored text to NULL instead of keeping the old value.
        val _tmpFallbackText: String? = entity.fallbackText
        if (_tmpFallbackText == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpFallbackText)
        }
        // Stored as 1 or 0, so it reads back through the same non-zero test as the full-row
        // readers.
        val _tmp: Int = if (entity.isTheaterContent) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindString(12, entity.partyCode)
      }
    }
    // Sets the flag and raises the count in one UPDATE, so both columns change together. The
    // increment runs even when following is already 1, so calling it twice on a row with count 5
    // gives 7.
    this.preparedStmtOfSetFollowing = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE partyCell SET following = 1, followingsCount = followingsCount + 1 WHERE partyCode = (?)"
        return _query
      }
    }
    // Clears the flag and lowers the count by 1 on every call, whatever the current flag or count.
    // For example, two calls on a row with count 5 give 3.
    this.preparedStmtOfSetUnfollowing = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE partyCell SET following = 0, followingsCount = followingsCount - 1 WHERE partyCode = (?)"
        return _query
      }
    }
    // Deletes every row in partyCell. Active flows below re-run afterwards and emit null or an
    // empty list.
    this.preparedStmtOfClearTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM partyCell"
        return _query
      }
    }
    // Deletes at most the rows whose partyCode matches. An unknown code deletes nothing and raises
    // no error.
    this.preparedStmtOfRemovePartyCell = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM partyCell WHERE partyCode = ?"
        return _query
      }
    }
  }

  /**
   * Runs the interface's default body inside Room's suspending transaction, so every write that
   * body makes commits together, or none does if it throws.
   */
  public override suspend fun upsertPartyCells(partyCells: List<PartyCellEntity>): Unit =
      database.withTransaction {
        // The labelled super calls the PartyCellDao default implementation, not this override,
        // which would call itself without end.
        super@PartyCellDaoImpl.upsertPartyCells(partyCells)
      }

  /**
   * Blocking form of upsertPartyCells, run on the calling thread. setTransactionSuccessful is
   * reached only if the default body returns, so an exception makes endTransaction roll every
   * write back.
   */
  public override fun upsertPartyCellsAsync(entities: List<PartyCellEntity>) {
    database.beginTransaction()
    try {
      // The qualified super selects the interface's default body for this method.
      super<PartyCellDao>.upsertPartyCellsAsync(entities)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Runs the interface's default body inside one suspending transaction. Whatever statements it
   * issues for this code and flag commit or roll back as a unit.
   */
  public override suspend fun setFollowingState(partyCode: String, following: Boolean): Unit =
      database.withTransaction {
        super@PartyCellDaoImpl.setFollowingState(partyCode, following)
      }

  /**
   * Returns one id per input entity, in input order: the new row id, or -1 where the insert was
   * ignored. For example, inserting [A, B] when B conflicts with a stored row yields [idOfA, -1].
   */
  public override suspend fun insertOrIgnorePartyCells(partyCells: List<PartyCellEntity>): List<Long>  {
    // With inTransaction set to true, CoroutinesRoom.execute runs the blocking callable on Room's
    // transaction executor and suspends the caller until it returns or throws.
    return CoroutinesRoom.execute(database, true, object : Callable<List<Long>> {
      public override fun call(): List<Long> {
        // Ignored rows do not throw, so only other failures reach the finally block without the
        // success mark and undo the rows already inserted in this batch.
        database.beginTransaction()
        try {
          val _result: List<Long> = insertionAdapterOfPartyCellEntity.insertAndReturnIdsList(partyCells)
          database.setTransactionSuccessful()
          return _result
        } finally {
          database.endTransaction()
        }
      }
    })
  }

  /**
   * Blocking twin of insertOrIgnorePartyCells. It runs on the calling thread and returns the same
   * id list, with -1 for each ignored entity.
   */
  public override fun insertOrIgnorePartyCellsAsync(entities: List<PartyCellEntity>): List<Long> {
    // Throws IllegalStateException when the current thread is running a suspending Room
    // transaction, so this blocking transaction is never opened inside one.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      val _result: List<Long> = insertionAdapterOfPartyCellEntity.insertAndReturnIdsList(entities)
      database.setTransactionSuccessful()
      return _result
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Updates each entity by its code inside one transaction. Codes with no row are skipped
   * silently, and the Unit result does not say how many rows changed.
   */
  public override suspend fun updatePartyCells(partyCells: List<PartyCellEntity>): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        database.beginTransaction()
        try {
          // handleMultiple returns the number of rows changed, which is dropped here. An OR ABORT
          // failure on any entity throws and rolls back the earlier ones.
          updateAdapterOfPartyCellEntity.handleMultiple(partyCells)
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
      }
    })
  }

  /**
   * Blocking twin of updatePartyCells on the calling thread, with the same all-or-nothing
   * behaviour and the same check against an active suspending transaction.
   */
  public override fun updatePartyCellsAsync(entities: List<PartyCellEntity>) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      updateAdapterOfPartyCellEntity.handleMultiple(entities)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Acquire and bind happen before the transaction opens. The outer finally hands the shared
   * statement back even if the update or the transaction itself throws.
   */
  public override suspend fun setFollowing(code: String): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = preparedStmtOfSetFollowing.acquire()
        var _argIndex: Int = 1
        // The code is the only argument and fills the single placeholder in the WHERE clause.
        _stmt.bindString(_argIndex, code)
        try {
          database.beginTransaction()
          try {
            // The affected-row count is discarded, so a code with no row finishes normally with no
            // change.
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          preparedStmtOfSetFollowing.release(_stmt)
        }
      }
    })
  }

  /**
   * Same acquire, bind, transaction and release sequence as setFollowing, applied to the
   * decrementing statement.
   */
  public override suspend fun setUnfollowing(code: String): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = preparedStmtOfSetUnfollowing.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, code)
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          // Releasing in the outer finally keeps the shared statement available to the next
          // setUnfollowing call after a failure.
          preparedStmtOfSetUnfollowing.release(_stmt)
        }
      }
    })
  }

  /**
   * Runs the argument-free DELETE in a transaction on the transaction executor. An already empty
   * table simply deletes nothing.
   */
  public override suspend fun clearTable(): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = preparedStmtOfClearTable.acquire()
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          // Hands the shared statement back whether or not the delete succeeded.
          preparedStmtOfClearTable.release(_stmt)
        }
      }
    })
  }

  /**
   * Deletes one code's row with the same statement-sharing pattern as setFollowing. Observers of
   * that code's flow then emit null.
   */
  public override suspend fun removePartyCell(code: String): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = preparedStmtOfRemovePartyCell.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, code)
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          // Without this release, the next removePartyCell call could not reuse the shared
          // statement.
          preparedStmtOfRemovePartyCell.release(_stmt)
        }
      }
    })
  }

  /**
   * Applies the partial FollowingPartyCell update to each element inside one transaction. Elements
   * whose code has no row are skipped silently, and a constraint failure rolls back the whole
   * list.
   */
  public override suspend fun updatePartyCellsFromFollowingPartyCell(partyCells:
      List<FollowingPartyCell>): Unit  {
    return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
      public override fun call() {
        database.beginTransaction()
        try {
          updateAdapterOfFollowingPartyCellAsPartyCellEntity.handleMultiple(partyCells)
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
      }
    })
  }

  /**
   * Returns the row for one code, or null if none exists. The query runs once, so later changes to
   * the table are not seen by this result.
   */
  public override suspend fun getPartyCell(code: String): PartyCellEntity? {
    val _sql: String = "SELECT * FROM partyCell WHERE partyCode = ?"
    // RoomSQLiteQuery.acquire takes a query object from a shared pool sized by argument count. It
    // is released in the finally at the end of call and must not be used after that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, code)
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // inTransaction is false here, so the read runs on Room's query executor rather than the
    // transaction executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<PartyCellEntity?> {
      public override fun call(): PartyCellEntity? {
        // The cursor is read directly rather than copied, and must be closed by this callable.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
          // Indexes are found by column name once per call, so the order of columns in SELECT *
          // does not matter. A column missing from the table throws IllegalArgumentException
          // before any row is read.
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _columnIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _columnIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _columnIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _columnIndexOfServerClientTimestampDifference: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _columnIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _columnIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _columnIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _columnIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _columnIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _columnIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _columnIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _columnIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          // moveToFirst is false for an empty result, which produces the null return. If several
          // rows matched, only the first would be used.
          val _result: PartyCellEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCode: String
            // The local variable is declared as non-null String, so a NULL stored in a non-null
            // column makes this assignment throw a NullPointerException.
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_columnIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_columnIndexOfCellType)
            // The media column is decoded in two steps: SQL NULL becomes null media without
            // calling the converter, and text goes through jsonToMedia.
            val _tmpMedia: PartyMedia?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfMedia)
            }
            if (_tmp == null) {
              _tmpMedia = null
            } else {
              _tmpMedia = converters.jsonToMedia(_tmp)
            }
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_columnIndexOfSubtitle)
            val _tmpBadges: List<Badge>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfBadges)
            val _tmpConvertedBadges: List<Badge>? = converters.jsonToBadgeList(_tmp_1)
            // error() throws IllegalStateException, so badge text that decodes to null makes the
            // whole read fail instead of returning a partial entity.
            if (_tmpConvertedBadges == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpConvertedBadges
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_columnIndexOfParticipantCount)
            val _tmpHost: User
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_columnIndexOfHost)
            val _tmpConvertedHost: User? = converters.jsonToUser(_tmp_2)
            // The host column is required in the same way: a null decode aborts the read.
            if (_tmpConvertedHost == null) {
              error("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpConvertedHost
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_columnIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfRelations)
            val _tmpConvertedRelations: List<Relation>? = converters.jsonToList(_tmp_3)
            // Relations are required too. Tags below use the same decoder but accept null.
            if (_tmpConvertedRelations == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpConvertedRelations
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_columnIndexOfStartTimeMs)
            val _tmpServerClientTimestampDifference: Long
            _tmpServerClientTimestampDifference = _cursor.getLong(_columnIndexOfServerClientTimestampDifference)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_columnIndexOfFollowing)
            // Any non-zero integer counts as true, matching the 1/0 encoding used by the writers.
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_columnIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_columnIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_columnIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_columnIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_columnIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfTags)
            }
            // SQL NULL gives null tags directly. Text is passed to jsonToList, whose null result
            // is kept as is, because tags is nullable.
            if (_tmp_5 == null) {
              _tmpTags = null
            } else {
              _tmpTags = converters.jsonToList(_tmp_5)
            }
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_columnIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_columnIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_columnIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            // Named arguments tie each decoded value to its constructor parameter, so this call
            // does not depend on the parameter order of PartyCellEntity.
            _result = PartyCellEntity(
              code = _tmpCode,
              title = _tmpTitle,
              cellType = _tmpCellType,
              media = _tmpMedia,
              subtitle = _tmpSubtitle,
              badges = _tmpBadges,
              participantCount = _tmpParticipantCount,
              host = _tmpHost,
              privacy = _tmpPrivacy,
              duration = _tmpDuration,
              progress = _tmpProgress,
              relations = _tmpRelations,
              startTimeMs = _tmpStartTimeMs,
              serverClientTimestampDifference = _tmpServerClientTimestampDifference,
              following = _tmpFollowing,
              followingsCount = _tmpFollowingsCount,
              contentTitle = _tmpContentTitle,
              episodeTitle = _tmpEpisodeTitle,
              tags = _tmpTags,
              isCanceled = _tmpIsCanceled,
              isCroppable = _tmpIsCroppable,
              fallbackText = _tmpFallbackText,
              isTheaterContent = _tmpIsTheaterContent,
              passcoded = _tmpPasscoded,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query object goes back to the pool. Both steps run
          // even if decoding threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads every row whose code appears in codes, once. For example, ["a","b","c"] builds "... IN
   * (?,?,?)" and binds "a", "b" and "c" at positions 1, 2 and 3.
   */
  public override suspend fun getPartyCells(codes: List<String>): List<PartyCellEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM partyCell WHERE partyCode IN (")
    val _inputSize: Int = codes.size
    // Appends one "?" per code, separated by commas. An empty list appends none, so the SQL ends
    // in "IN ()".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The pooled query object is sized to exactly as many arguments as there are placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    // Bind positions are 1-based and advance in step with the placeholders appended above.
    for (_item: String in codes) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Same executor and cancellation rules as getPartyCell.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<PartyCellEntity>> {
      public override fun call(): List<PartyCellEntity> {
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _columnIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _columnIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _columnIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _columnIndexOfServerClientTimestampDifference: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _columnIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _columnIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _columnIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _columnIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _columnIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _columnIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _columnIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _columnIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          // The cursor's row count is used as the starting capacity, so the list is not resized
          // while it fills.
          val _result: MutableList<PartyCellEntity> = ArrayList<PartyCellEntity>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops after the last.
          while (_cursor.moveToNext()) {
            val _item_1: PartyCellEntity
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_columnIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_columnIndexOfCellType)
            val _tmpMedia: PartyMedia?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfMedia)
            }
            if (_tmp == null) {
              _tmpMedia = null
            } else {
              _tmpMedia = converters.jsonToMedia(_tmp)
            }
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_columnIndexOfSubtitle)
            val _tmpBadges: List<Badge>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfBadges)
            val _tmpConvertedBadges: List<Badge>? = converters.jsonToBadgeList(_tmp_1)
            if (_tmpConvertedBadges == null) {
              // A single row with undecodable badges throws, and no list is returned for any of
              // the codes.
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpConvertedBadges
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_columnIndexOfParticipantCount)
            val _tmpHost: User
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_columnIndexOfHost)
            val _tmpConvertedHost: User? = converters.jsonToUser(_tmp_2)
            if (_tmpConvertedHost == null) {
              error("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpConvertedHost
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_columnIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfRelations)
            val _tmpConvertedRelations: List<Relation>? = converters.jsonToList(_tmp_3)
            if (_tmpConvertedRelations == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpConvertedRelations
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_columnIndexOfStartTimeMs)
            val _tmpServerClientTimestampDifference: Long
            _tmpServerClientTimestampDifference = _cursor.getLong(_columnIndexOfServerClientTimestampDifference)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_columnIndexOfFollowing)
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_columnIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_columnIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_columnIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_columnIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_columnIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfTags)
            }
            if (_tmp_5 == null) {
              _tmpTags = null
            } else {
              _tmpTags = converters.jsonToList(_tmp_5)
            }
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_columnIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_columnIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_columnIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            _item_1 = PartyCellEntity(
              code = _tmpCode,
              title = _tmpTitle,
              cellType = _tmpCellType,
              media = _tmpMedia,
              subtitle = _tmpSubtitle,
              badges = _tmpBadges,
              participantCount = _tmpParticipantCount,
              host = _tmpHost,
              privacy = _tmpPrivacy,
              duration = _tmpDuration,
              progress = _tmpProgress,
              relations = _tmpRelations,
              startTimeMs = _tmpStartTimeMs,
              serverClientTimestampDifference = _tmpServerClientTimestampDifference,
              following = _tmpFollowing,
              followingsCount = _tmpFollowingsCount,
              contentTitle = _tmpContentTitle,
              episodeTitle = _tmpEpisodeTitle,
              tags = _tmpTags,
              isCanceled = _tmpIsCanceled,
              isCroppable = _tmpIsCroppable,
              fallbackText = _tmpFallbackText,
              isTheaterContent = _tmpIsTheaterContent,
              passcoded = _tmpPasscoded,
            )
            // Rows are added in cursor order. The SQL has no ORDER BY, so this order is not tied
            // to the order of codes, and a code repeated in codes still yields its row only once.
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
          // The pooled query goes back to the pool here, so every call builds and binds a fresh
          // one.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns a Flow for one code. The query is bound once when the Flow is made and reused by every
   * re-run, emitting null whenever no row has that code.
   */
  public override fun getPartyCellFlow(code: String): Flow<PartyCellEntity?> {
    val _sql: String = "SELECT * FROM partyCell WHERE partyCode = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, code)
    // createFlow registers partyCell for invalidation. Any write to that table, even to another
    // code, re-runs call and emits the new result.
    return CoroutinesRoom.createFlow(database, false, arrayOf("partyCell"), object : Callable<PartyCellEntity?> {
      public override fun call(): PartyCellEntity? {
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
          // Column indexes are looked up again on every re-run, because each run opens a new
          // cursor.
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _columnIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _columnIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _columnIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _columnIndexOfServerClientTimestampDifference: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _columnIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _columnIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _columnIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _columnIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _columnIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _columnIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _columnIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _columnIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          // As in getPartyCell, an empty cursor emits null and only the first matching row is
          // used.
          val _result: PartyCellEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_columnIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_columnIndexOfCellType)
            val _tmpMedia: PartyMedia?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfMedia)
            }
            if (_tmp == null) {
              _tmpMedia = null
            } else {
              _tmpMedia = converters.jsonToMedia(_tmp)
            }
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_columnIndexOfSubtitle)
            val _tmpBadges: List<Badge>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfBadges)
            val _tmpConvertedBadges: List<Badge>? = converters.jsonToBadgeList(_tmp_1)
            if (_tmpConvertedBadges == null) {
              // A row that fails to decode makes this run throw, and the error reaches the flow's
              // collector.
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpConvertedBadges
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_columnIndexOfParticipantCount)
            val _tmpHost: User
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_columnIndexOfHost)
            val _tmpConvertedHost: User? = converters.jsonToUser(_tmp_2)
            if (_tmpConvertedHost == null) {
              error("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpConvertedHost
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_columnIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfRelations)
            val _tmpConvertedRelations: List<Relation>? = converters.jsonToList(_tmp_3)
            if (_tmpConvertedRelations == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpConvertedRelations
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_columnIndexOfStartTimeMs)
            val _tmpServerClientTimestampDifference: Long
            _tmpServerClientTimestampDifference = _cursor.getLong(_columnIndexOfServerClientTimestampDifference)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_columnIndexOfFollowing)
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_columnIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_columnIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_columnIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_columnIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_columnIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfTags)
            }
            if (_tmp_5 == null) {
              _tmpTags = null
            } else {
              _tmpTags = converters.jsonToList(_tmp_5)
            }
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_columnIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_columnIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_columnIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            _result = PartyCellEntity(
              code = _tmpCode,
              title = _tmpTitle,
              cellType = _tmpCellType,
              media = _tmpMedia,
              subtitle = _tmpSubtitle,
              badges = _tmpBadges,
              participantCount = _tmpParticipantCount,
              host = _tmpHost,
              privacy = _tmpPrivacy,
              duration = _tmpDuration,
              progress = _tmpProgress,
              relations = _tmpRelations,
              startTimeMs = _tmpStartTimeMs,
              serverClientTimestampDifference = _tmpServerClientTimestampDifference,
              following = _tmpFollowing,
              followingsCount = _tmpFollowingsCount,
              contentTitle = _tmpContentTitle,
              episodeTitle = _tmpEpisodeTitle,
              tags = _tmpTags,
              isCanceled = _tmpIsCanceled,
              isCroppable = _tmpIsCroppable,
              fallbackText = _tmpFallbackText,
              isTheaterContent = _tmpIsTheaterContent,
              passcoded = _tmpPasscoded,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed. The bound query must survive, because the next invalidation
          // runs call again with the same arguments.
          _cursor.close()
        }
      }

      // The query stays bound for the flow's lifetime and is released once the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Flow form of getPartyCells. The codes are copied into the query's bindings when the Flow is
   * built, so changing the list afterwards does not change what is observed.
   */
  public override fun getPartyCellListFlow(codes: List<String>): Flow<List<PartyCellEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM partyCell WHERE partyCode IN (")
    val _inputSize: Int = codes.size
    // Placeholder count and bind positions follow the same rule as getPartyCells, and an empty
    // codes list gives "IN ()".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in codes) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // Each change to partyCell re-runs the query and emits a fresh list, in cursor order rather
    // than the order of codes.
    return CoroutinesRoom.createFlow(database, false, arrayOf("partyCell"), object : Callable<List<PartyCellEntity>> {
      public override fun call(): List<PartyCellEntity> {
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "partyCode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _columnIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _columnIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _columnIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
          val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _columnIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _columnIndexOfServerClientTimestampDifference: Int = getColumnIndexOrThrow(_cursor, "serverClientTimeDiff")
          val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _columnIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _columnIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _columnIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _columnIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _columnIndexOfIsCanceled: Int = getColumnIndexOrThrow(_cursor, "isCanceled")
          val _columnIndexOfIsCroppable: Int = getColumnIndexOrThrow(_cursor, "isCroppable")
          val _columnIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _columnIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _columnIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          // The starting capacity is the row count of this run's cursor.
          val _result: MutableList<PartyCellEntity> = ArrayList<PartyCellEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: PartyCellEntity
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_columnIndexOfTitle)
            val _tmpCellType: String
            _tmpCellType = _cursor.getString(_columnIndexOfCellType)
            val _tmpMedia: PartyMedia?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfMedia)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfMedia)
            }
            if (_tmp == null) {
              _tmpMedia = null
            } else {
              _tmpMedia = converters.jsonToMedia(_tmp)
            }
            val _tmpSubtitle: String
            _tmpSubtitle = _cursor.getString(_columnIndexOfSubtitle)
            val _tmpBadges: List<Badge>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfBadges)
            val _tmpConvertedBadges: List<Badge>? = converters.jsonToBadgeList(_tmp_1)
            if (_tmpConvertedBadges == null) {
              // One bad row makes the whole emission fail instead of dropping that row.
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.local.model.BadgeEntity>', but it was NULL.")
            } else {
              _tmpBadges = _tmpConvertedBadges
            }
            val _tmpParticipantCount: Int
            _tmpParticipantCount = _cursor.getInt(_columnIndexOfParticipantCount)
            val _tmpHost: User
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_columnIndexOfHost)
            val _tmpConvertedHost: User? = converters.jsonToUser(_tmp_2)
            if (_tmpConvertedHost == null) {
              error("Expected NON-NULL 'com.lorsatra.local.model.UserEntity', but it was NULL.")
            } else {
              _tmpHost = _tmpConvertedHost
            }
            val _tmpPrivacy: String
            _tmpPrivacy = _cursor.getString(_columnIndexOfPrivacy)
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_columnIndexOfDuration)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpRelations: List<Relation>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfRelations)
            val _tmpConvertedRelations: List<Relation>? = converters.jsonToList(_tmp_3)
            if (_tmpConvertedRelations == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            } else {
              _tmpRelations = _tmpConvertedRelations
            }
            val _tmpStartTimeMs: Long
            _tmpStartTimeMs = _cursor.getLong(_columnIndexOfStartTimeMs)
            val _tmpServerClientTimestampDifference: Long
            _tmpServerClientTimestampDifference = _cursor.getLong(_columnIndexOfServerClientTimestampDifference)
            val _tmpFollowing: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_columnIndexOfFollowing)
            _tmpFollowing = _tmp_4 != 0
            val _tmpFollowingsCount: Int
            _tmpFollowingsCount = _cursor.getInt(_columnIndexOfFollowingsCount)
            val _tmpContentTitle: String
            _tmpContentTitle = _cursor.getString(_columnIndexOfContentTitle)
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_columnIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_columnIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_5: String?
            if (_cursor.isNull(_columnIndexOfTags)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfTags)
            }
            if (_tmp_5 == null) {
              _tmpTags = null
            } else {
              _tmpTags = converters.jsonToList(_tmp_5)
            }
            val _tmpIsCanceled: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_columnIndexOfIsCanceled)
            _tmpIsCanceled = _tmp_6 != 0
            val _tmpIsCroppable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfIsCroppable)
            _tmpIsCroppable = _tmp_7 != 0
            val _tmpFallbackText: String?
            if (_cursor.isNull(_columnIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_columnIndexOfFallbackText)
            }
            val _tmpIsTheaterContent: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfIsTheaterContent)
            _tmpIsTheaterContent = _tmp_8 != 0
            val _tmpPasscoded: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_columnIndexOfPasscoded)
            _tmpPasscoded = _tmp_9 != 0
            _item_1 = PartyCellEntity(
              code = _tmpCode,
              title = _tmpTitle,
              cellType = _tmpCellType,
              media = _tmpMedia,
              subtitle = _tmpSubtitle,
              badges = _tmpBadges,
              participantCount = _tmpParticipantCount,
              host = _tmpHost,
              privacy = _tmpPrivacy,
              duration = _tmpDuration,
              progress = _tmpProgress,
              relations = _tmpRelations,
              startTimeMs = _tmpStartTimeMs,
              serverClientTimestampDifference = _tmpServerClientTimestampDifference,
              following = _tmpFollowing,
              followingsCount = _tmpFollowingsCount,
              contentTitle = _tmpContentTitle,
              episodeTitle = _tmpEpisodeTitle,
              tags = _tmpTags,
              isCanceled = _tmpIsCanceled,
              isCroppable = _tmpIsCroppable,
              fallbackText = _tmpFallbackText,
              isTheaterContent = _tmpIsTheaterContent,
              passcoded = _tmpPasscoded,
            )
            _result.add(_item_1)
          }
          // The returned list is new on each run, so earlier emissions are never changed by later
          // ones.
          return _result
        } finally {
          // The query object stays bound for later runs, so only the cursor is closed here.
          _cursor.close()
        }
      }

      // The query stays bound for the flow's lifetime and is released once the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Room asks this for the type converters that the database must supply from outside.
   */
  public companion object {
    /**
     * The list is empty because JsonConverter is created directly in this class, so the database
     * needs no supplied converter instances for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
