/*
 * Stores browse rows and their cells in a RoomDatabase and reads them back, either as flat cell
 * lists or as BrowseAndCell pairs that join each row to its cells. Writes go through insert and
 * delete adapters, or through shared prepared statements that are acquired, bound, run inside a
 * transaction and then released. Reads bind a RoomSQLiteQuery, walk a Cursor column by column, and
 * turn JSON text columns into objects through one JsonConverter held by the DAO. getBrowseAndCells
 * loads the parent rows first, collects their ids, fetches every matching cell in one IN query,
 * and then pairs each row with its list. Blocking, suspend and RxJava entry points sit side by
 * side, so a caller picks the one that fits its thread and lifecycle.
 */
package com.lorsatra.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary
import app.cache.json.JsonConverter
import app.browse.cell.BadgeEntity
import app.browse.cell.BrowseAndCell
import app.browse.cell.BrowseCellEntity
import app.browse.cell.BrowseEntity
import app.browse.cell.HeaderImageEntity
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.browse.cell.VideoEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.Callable

/**
 * The class holds no mutable state of its own beyond the statements and adapters built once in the
 * constructor, so one instance can serve every DAO call made against the given database.
 */
@Suppress("unchecked_cast")
public class BrowseDaoImpl(
  private val `__db`: RoomDatabase,
) : BrowseDao {
  /**
   * Created once per DAO and used by every read in this class for each JSON column, so all reads
   * and writes share one set of conversion rules.
   */
  private val __converters: JsonConverter = JsonConverter()

  // The insert adapters bind their JSON columns through the same converters.
  internal val converters: JsonConverter get() = __converters

  /**
   * Receives this DAO as well as the database so it can reach the converters getter when binding
   * JSON columns of a BrowseEntity.
   */
  private val __insertionAdapterOfBrowseEntity: BrowseInsertAdapter = BrowseInsertAdapter(`__db`,
      this)

  /**
   * Shared by insertCell, insertCells and suspendInsertCells, so all three write cells with the
   * same column binding and conflict handling.
   */
  private val __insertionAdapterOfBrowseCellEntity: BrowseCellInsertAdapter =
      BrowseCellInsertAdapter(`__db`, this)

  /**
   * Built from the database alone, with no DAO reference, so it never touches the converters;
   * deleteCell is its only user here.
   */
  private val __deletionAdapterOfBrowseCellEntity: BrowseCellDeleteAdapter =
      BrowseCellDeleteAdapter(`__db`)

  /**
   * Compiled once and reused; updateCellProgress binds progress at index 1 and contentId at index
   * 2, so the statement's placeholders must keep that order.
   */
  private val __preparedStmtOfUpdateCellProgress: SharedSQLiteStatement = UpdateCellProgressQuery(`__db`)

  /**
   * Takes one bound argument, the domainType, at index 1; used only by clearWithoutHeader.
   */
  private val __preparedStmtOfClearWithoutHeader: SharedSQLiteStatement = DeleteNonBannerBrowseQuery(`__db`)

  /**
   * Takes the domainType at index 1; used only by clear.
   */
  private val __preparedStmtOfClear: SharedSQLiteStatement = DeleteBrowseByDomainQuery(`__db`)

  /**
   * Takes the domainType at index 1; used only by deleteResumeRow.
   */
  private val __preparedStmtOfDeleteResumeRow: SharedSQLiteStatement =
      DeleteWatchingBrowseQuery(`__db`)

  /**
   * Takes a browse id bound as a long at index 1; used only by clearResumeCells.
   */
  private val __preparedStmtOfClearResumeCells: SharedSQLiteStatement =
      DeletePortraitPlayingCellsQuery(`__db`)

  /**
   * Takes the domainType at index 1; used only by syncCurrentFilter.
   */
  private val __preparedStmtOfSyncCurrentFilter: SharedSQLiteStatement = UpdateCurrentFilterQuery(`__db`)

  /**
   * Fills the given map in place: for each key, a browse id, it appends every browseCell row whose
   * browseCreatorId equals that key. The lists must already exist in the map, because rows are
   * added to them rather than to new lists; getBrowseAndCells creates them before calling.
   */
  internal fun __fetchRelationshipbrowseCellAscomLorsatraDomainCellEntityRelationRelation(_map: LongSparseArray<ArrayList<BrowseCellEntity>>) {
    // An empty map would build "IN ()", so the method stops before any SQL is built.
    if (_map.isEmpty()) {
      return
    }
    // Over the limit, the helper hands this same method smaller sub-maps, each of which then takes
    // the single-query path below; with 1000 keys that means a call with 999 keys and a call with
    // 1.
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      recursiveFetchLongSparseArray(_map, true) {
        __fetchRelationshipbrowseCellAscomLorsatraDomainCellEntityRelationRelation(it)
      }
      return
    }
    // The SQL is built as text because the number of placeholders depends on how many keys the map
    // holds.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `cellId`,`browseCreatorId`,`title`,`subtitle`,`shortTitle`,`titleColor`,`subtitleColor`,`badge`,`badges`,`thumbnailIcon`,`cellBadges`,`cellType`,`description`,`media`,`smallMedia`,`gridMedia`,`userImage`,`fallbackText`,`backgroundColor`,`smallImageBgColor`,`backgroundTintColor`,`backgroundImage`,`participantCount`,`hostId`,`hostType`,`hostName`,`hostImage`,`privacy`,`mappingSource`,`relations`,`duration`,`progress`,`footerType`,`contentId`,`seasonId`,`rank`,`line1`,`line2`,`following`,`startTimeMs`,`followingsCount`,`serverClientTimestampDifference`,`contentTitle`,`episodeTitle`,`tags`,`isPartyCanceled`,`passcoded`,`isTheaterContent`,`adId`,`sponsored`,`footerIcon`,`additionalText`,`altText`,`smallLogoImage`,`largeLogoImage`,`smallGradientColor`,`largeGradientColor`,`smallVideo`,`largeVideo`,`featuringId`,`avgRating` FROM `browseCell` WHERE `browseCreatorId` IN (")
    val _inputSize: Int = _map.size()
    // Appends one "?" per key, comma separated; with keys 4 and 9 the query ends in "IN (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // There are no fixed arguments besides the keys, so the argument count equals the number of
    // keys.
    val _argCount: Int = 0 + _inputSize
    // The acquired query must be bound with exactly argCount values before it runs.
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binding walks the map in its own key order, starting at index 1; keys 4 and 9 bind as 4 at
    // index 1 and 9 at index 2.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // No cancellation signal is passed, so this lookup runs to completion once started.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // The key column is looked up by name, unlike the fixed indexes below; if it cannot be found
      // the method returns with every list left as it was.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "browseCreatorId")
      // The early return sits inside the try, so the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions are valid only because they follow the order of the column names in
      // the SELECT text above; adding, removing or moving a column there means renumbering every
      // index from that point on.
      val _cursorIndexOfCellId: Int = 0
      val _cursorIndexOfBrowseCreatorId: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfSubtitle: Int = 3
      val _cursorIndexOfShortTitle: Int = 4
      val _cursorIndexOfTitleColor: Int = 5
      val _cursorIndexOfSubtitleColor: Int = 6
      val _cursorIndexOfBadge: Int = 7
      val _cursorIndexOfBadges: Int = 8
      val _cursorIndexOfThumbnailIcon: Int = 9
      val _cursorIndexOfCellBadges: Int = 10
      val _cursorIndexOfCellType: Int = 11
      val _cursorIndexOfDescription: Int = 12
      val _cursorIndexOfMedia: Int = 13
      val _cursorIndexOfSmallMedia: Int = 14
      val _cursorIndexOfGridMedia: Int = 15
      val _cursorIndexOfUserImage: Int = 16
      val _cursorIndexOfFallbackText: Int = 17
      val _cursorIndexOfBackgroundColor: Int = 18
      val _cursorIndexOfSmallImageBgColor: Int = 19
      val _cursorIndexOfBackgroundTintColor: Int = 20
      val _cursorIndexOfBackgroundImage: Int = 21
      val _cursorIndexOfParticipantCount: Int = 22
      val _cursorIndexOfHostId: Int = 23
      val _cursorIndexOfHostType: Int = 24
      val _cursorIndexOfHostName: Int = 25
      val _cursorIndexOfHostImage: Int = 26
      val _cursorIndexOfPrivacy: Int = 27
      val _cursorIndexOfMappingSource: Int = 28
      val _cursorIndexOfRelations: Int = 29
      val _cursorIndexOfDuration: Int = 30
      val _cursorIndexOfProgress: Int = 31
      val _cursorIndexOfFooterType: Int = 32
      val _cursorIndexOfContentId: Int = 33
      val _cursorIndexOfSeasonId: Int = 34
      val _cursorIndexOfRank: Int = 35
      val _cursorIndexOfLine1: Int = 36
      val _cursorIndexOfLine2: Int = 37
      val _cursorIndexOfFollowing: Int = 38
      val _cursorIndexOfStartTimeMs: Int = 39
      val _cursorIndexOfFollowingsCount: Int = 40
      val _cursorIndexOfServerClientTimestampDifference: Int = 41
      val _cursorIndexOfContentTitle: Int = 42
      val _cursorIndexOfEpisodeTitle: Int = 43
      val _cursorIndexOfTags: Int = 44
      val _cursorIndexOfIsPartyCanceled: Int = 45
      val _cursorIndexOfPasscoded: Int = 46
      val _cursorIndexOfIsTheaterContent: Int = 47
      val _cursorIndexOfAdId: Int = 48
      val _cursorIndexOfSponsored: Int = 49
      val _cursorIndexOfFooterIcon: Int = 50
      val _cursorIndexOfAdditionalText: Int = 51
      val _cursorIndexOfAltText: Int = 52
      val _cursorIndexOfSmallLogoImage: Int = 53
      val _cursorIndexOfLargeLogoImage: Int = 54
      val _cursorIndexOfSmallGradientColor: Int = 55
      val _cursorIndexOfLargeGradientColor: Int = 56
      val _cursorIndexOfSmallVideo: Int = 57
      val _cursorIndexOfLargeVideo: Int = 58
      val _cursorIndexOfFeaturingId: Int = 59
      val _cursorIndexOfAvgRating: Int = 60
      // Each cursor row becomes one cell and goes into the list of its parent; rows come in
      // whatever order the database returns them.
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
        // A creator id that is not a key yields null and the row is skipped; with the IN filter
        // every returned id should be a key, so this guard only protects the lookup.
        val _tmpRelation: ArrayList<BrowseCellEntity>? = _map.get(_tmpKey)
        // The new cell is added to the list already stored in the map, so the caller sees it
        // without anything being returned.
        if (_tmpRelation != null) {
          val _item_1: BrowseCellEntity
          // A NULL cellId stays null rather than reading as 0, which keeps a row without an id
          // apart from a row whose id is 0.
          val _tmpCellId: Int?
          if (_cursor.isNull(_cursorIndexOfCellId)) {
            _tmpCellId = null
          } else {
            _tmpCellId = _cursor.getInt(_cursorIndexOfCellId)
          }
          val _tmpBrowseCreatorId: Int
          // browseCreatorId is declared non-null and is read without a NULL check, since it is the
          // very column the rows were matched on.
          _tmpBrowseCreatorId = _cursor.getInt(_cursorIndexOfBrowseCreatorId)
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
          }
          val _tmpShortTitle: String?
          if (_cursor.isNull(_cursorIndexOfShortTitle)) {
            _tmpShortTitle = null
          } else {
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle)
          }
          val _tmpTitleColor: String?
          if (_cursor.isNull(_cursorIndexOfTitleColor)) {
            _tmpTitleColor = null
          } else {
            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor)
          }
          val _tmpSubtitleColor: String?
          if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
            _tmpSubtitleColor = null
          } else {
            _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor)
          }
          val _tmpBadge: String?
          if (_cursor.isNull(_cursorIndexOfBadge)) {
            _tmpBadge = null
          } else {
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge)
          }
          // Every JSON column follows the same two steps: read the text, then call the converter
          // only when the text is present, so a NULL column becomes a null field without the
          // converter ever seeing it.
          val _tmpBadges: List<BadgeEntity>?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfBadges)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBadges)
          }
          // For example, a NULL badges column leaves _tmp null and sets _tmpBadges to null, while
          // the text "[]" goes to jsonToBadgeList and yields whatever list that converter builds.
          if (_tmp == null) {
            _tmpBadges = null
          } else {
            _tmpBadges = __converters.jsonToBadgeList(_tmp)
          }
          val _tmpThumbnailIcon: String?
          if (_cursor.isNull(_cursorIndexOfThumbnailIcon)) {
            _tmpThumbnailIcon = null
          } else {
            _tmpThumbnailIcon = _cursor.getString(_cursorIndexOfThumbnailIcon)
          }
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfCellBadges)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCellBadges)
          }
          // The same null guard written as one expression; the type of _tmpCellBadges is taken
          // from what jsonToCellBadgeList returns.
          val _tmpCellBadges = if (_tmp_1 == null) null else __converters.jsonToCellBadgeList(_tmp_1)
          val _tmpCellType: String?
          if (_cursor.isNull(_cursorIndexOfCellType)) {
            _tmpCellType = null
          } else {
            _tmpCellType = _cursor.getString(_cursorIndexOfCellType)
          }
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpMedia: MediaEntity?
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfMedia)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMedia)
          }
          if (_tmp_2 == null) {
            _tmpMedia = null
          } else {
            _tmpMedia = __converters.jsonToMedia(_tmp_2)
          }
          val _tmpSmallMedia: MediaEntity?
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfSmallMedia)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSmallMedia)
          }
          if (_tmp_3 == null) {
            _tmpSmallMedia = null
          } else {
            _tmpSmallMedia = __converters.jsonToMedia(_tmp_3)
          }
          val _tmpGridMedia: List<MediaWithTypeEntity>?
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfGridMedia)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfGridMedia)
          }
          if (_tmp_4 == null) {
            _tmpGridMedia = null
          } else {
            _tmpGridMedia = __converters.jsonToMediaWithTypeList(_tmp_4)
          }
          val _tmpUserImage: HeaderImageEntity?
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfUserImage)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUserImage)
          }
          if (_tmp_5 == null) {
            _tmpUserImage = null
          } else {
            _tmpUserImage = __converters.jsonToHeaderEntity(_tmp_5)
          }
          val _tmpFallbackText: String?
          if (_cursor.isNull(_cursorIndexOfFallbackText)) {
            _tmpFallbackText = null
          } else {
            _tmpFallbackText = _cursor.getString(_cursorIndexOfFallbackText)
          }
          val _tmpBackgroundColor: String?
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null
          } else {
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor)
          }
          val _tmpSmallImageBgColor: String?
          if (_cursor.isNull(_cursorIndexOfSmallImageBgColor)) {
            _tmpSmallImageBgColor = null
          } else {
            _tmpSmallImageBgColor = _cursor.getString(_cursorIndexOfSmallImageBgColor)
          }
          val _tmpBackgroundTintColor: String?
          if (_cursor.isNull(_cursorIndexOfBackgroundTintColor)) {
            _tmpBackgroundTintColor = null
          } else {
            _tmpBackgroundTintColor = _cursor.getString(_cursorIndexOfBackgroundTintColor)
          }
          val _tmpBackgroundImage: MediaEntity?
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBackgroundImage)
          }
          if (_tmp_6 == null) {
            _tmpBackgroundImage = null
          } else {
            _tmpBackgroundImage = __converters.jsonToMedia(_tmp_6)
          }
          val _tmpParticipantCount: Int?
          if (_cursor.isNull(_cursorIndexOfParticipantCount)) {
            _tmpParticipantCount = null
          } else {
            _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
          }
          val _tmpHostId: String?
          if (_cursor.isNull(_cursorIndexOfHostId)) {
            _tmpHostId = null
          } else {
            _tmpHostId = _cursor.getString(_cursorIndexOfHostId)
          }
          val _tmpHostType: String?
          if (_cursor.isNull(_cursorIndexOfHostType)) {
            _tmpHostType = null
          } else {
            _tmpHostType = _cursor.getString(_cursorIndexOfHostType)
          }
          val _tmpHostName: String?
          if (_cursor.isNull(_cursorIndexOfHostName)) {
            _tmpHostName = null
          } else {
            _tmpHostName = _cursor.getString(_cursorIndexOfHostName)
          }
          val _tmpHostImage: MediaEntity?
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfHostImage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHostImage)
          }
          if (_tmp_7 == null) {
            _tmpHostImage = null
          } else {
            _tmpHostImage = __converters.jsonToMedia(_tmp_7)
          }
          val _tmpPrivacy: String?
          if (_cursor.isNull(_cursorIndexOfPrivacy)) {
            _tmpPrivacy = null
          } else {
            _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy)
          }
          val _tmpMappingSource: String?
          if (_cursor.isNull(_cursorIndexOfMappingSource)) {
            _tmpMappingSource = null
          } else {
            _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
          }
          // relations is the one JSON field declared non-null, so a missing value is treated as an
          // error rather than turned into null.
          val _tmpRelations: List<Relation>
          val _tmp_8: String
          _tmp_8 = _cursor.getString(_cursorIndexOfRelations)
          // When the converter returns null, error() throws IllegalStateException, which stops the
          // whole read; the finally block still closes the cursor.
          _tmpRelations = __converters.jsonToList(_tmp_8)
              ?: error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
          val _tmpDuration: Int?
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
          }
          val _tmpProgress: Int?
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null
          } else {
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress)
          }
          val _tmpFooterType: String?
          if (_cursor.isNull(_cursorIndexOfFooterType)) {
            _tmpFooterType = null
          } else {
            _tmpFooterType = _cursor.getString(_cursorIndexOfFooterType)
          }
          val _tmpContentId: String?
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
          }
          val _tmpSeasonId: String?
          if (_cursor.isNull(_cursorIndexOfSeasonId)) {
            _tmpSeasonId = null
          } else {
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId)
          }
          // rank is a non-null Int and has no NULL check, unlike most of the numeric columns
          // around it.
          val _tmpRank: Int
          _tmpRank = _cursor.getInt(_cursorIndexOfRank)
          val _tmpLine1: String?
          if (_cursor.isNull(_cursorIndexOfLine1)) {
            _tmpLine1 = null
          } else {
            _tmpLine1 = _cursor.getString(_cursorIndexOfLine1)
          }
          val _tmpLine2: String?
          if (_cursor.isNull(_cursorIndexOfLine2)) {
            _tmpLine2 = null
          } else {
            _tmpLine2 = _cursor.getString(_cursorIndexOfLine2)
          }
          // Booleans are stored as integers; the integer is read into a temporary first so that
          // NULL can be told apart from 0.
          val _tmpFollowing: Boolean?
          val _tmp_9: Int?
          if (_cursor.isNull(_cursorIndexOfFollowing)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfFollowing)
          }
          // Any non-zero value counts as true: 1 and 2 both give true, 0 gives false, and a NULL
          // column gives null.
          _tmpFollowing = _tmp_9?.let { it != 0 }
          val _tmpStartTimeMs: Long?
          if (_cursor.isNull(_cursorIndexOfStartTimeMs)) {
            _tmpStartTimeMs = null
          } else {
            _tmpStartTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMs)
          }
          val _tmpFollowingsCount: Int?
          if (_cursor.isNull(_cursorIndexOfFollowingsCount)) {
            _tmpFollowingsCount = null
          } else {
            _tmpFollowingsCount = _cursor.getInt(_cursorIndexOfFollowingsCount)
          }
          val _tmpServerClientTimestampDifference: Long?
          if (_cursor.isNull(_cursorIndexOfServerClientTimestampDifference)) {
            _tmpServerClientTimestampDifference = null
          } else {
            _tmpServerClientTimestampDifference =
                _cursor.getLong(_cursorIndexOfServerClientTimestampDifference)
          }
          val _tmpContentTitle: String?
          if (_cursor.isNull(_cursorIndexOfContentTitle)) {
            _tmpContentTitle = null
          } else {
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle)
          }
          val _tmpEpisodeTitle: String?
          if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
            _tmpEpisodeTitle = null
          } else {
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle)
          }
          val _tmpTags: List<Relation>?
          val _tmp_10: String?
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTags)
          }
          if (_tmp_10 == null) {
            _tmpTags = null
          } else {
            _tmpTags = __converters.jsonToList(_tmp_10)
          }
          val _tmpIsPartyCanceled: Boolean?
          val _tmp_11: Int?
          if (_cursor.isNull(_cursorIndexOfIsPartyCanceled)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPartyCanceled)
          }
          _tmpIsPartyCanceled = _tmp_11?.let { it != 0 }
          val _tmpPasscoded: Boolean?
          val _tmp_12: Int?
          if (_cursor.isNull(_cursorIndexOfPasscoded)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexOfPasscoded)
          }
          _tmpPasscoded = _tmp_12?.let { it != 0 }
          val _tmpIsTheaterContent: Boolean?
          val _tmp_13: Int?
          if (_cursor.isNull(_cursorIndexOfIsTheaterContent)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTheaterContent)
          }
          _tmpIsTheaterContent = _tmp_13?.let { it != 0 }
          // adId is declared non-null and is read directly as an Int.
          val _tmpAdId: Int
          _tmpAdId = _cursor.getInt(_cursorIndexOfAdId)
          // sponsored is a non-null Boolean, so, unlike the flags above, there is no null branch:
          // a stored 0 gives false and any other integer gives true.
          val _tmpSponsored: Boolean
          val _tmp_14: Int
          _tmp_14 = _cursor.getInt(_cursorIndexOfSponsored)
          _tmpSponsored = _tmp_14 != 0
          val _tmpFooterIcon: String?
          if (_cursor.isNull(_cursorIndexOfFooterIcon)) {
            _tmpFooterIcon = null
          } else {
            _tmpFooterIcon = _cursor.getString(_cursorIndexOfFooterIcon)
          }
          val _tmpAdditionalText: String?
          if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
            _tmpAdditionalText = null
          } else {
            _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
          }
          val _tmpAltText: String?
          if (_cursor.isNull(_cursorIndexOfAltText)) {
            _tmpAltText = null
          } else {
            _tmpAltText = _cursor.getString(_cursorIndexOfAltText)
          }
          val _tmpSmallLogoImage: MediaEntity?
          val _tmp_15: String?
          if (_cursor.isNull(_cursorIndexOfSmallLogoImage)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfSmallLogoImage)
          }
          if (_tmp_15 == null) {
            _tmpSmallLogoImage = null
          } else {
            _tmpSmallLogoImage = __converters.jsonToMedia(_tmp_15)
          }
          val _tmpLargeLogoImage: MediaEntity?
          val _tmp_16: String?
          if (_cursor.isNull(_cursorIndexOfLargeLogoImage)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfLargeLogoImage)
          }
          if (_tmp_16 == null) {
            _tmpLargeLogoImage = null
          } else {
            _tmpLargeLogoImage = __converters.jsonToMedia(_tmp_16)
          }
          val _tmpSmallGradientColor: String?
          if (_cursor.isNull(_cursorIndexOfSmallGradientColor)) {
            _tmpSmallGradientColor = null
          } else {
            _tmpSmallGradientColor = _cursor.getString(_cursorIndexOfSmallGradientColor)
          }
          val _tmpLargeGradientColor: String?
          if (_cursor.isNull(_cursorIndexOfLargeGradientColor)) {
            _tmpLargeGradientColor = null
          } else {
            _tmpLargeGradientColor = _cursor.getString(_cursorIndexOfLargeGradientColor)
          }
          val _tmpSmallVideo: VideoEntity?
          val _tmp_17: String?
          if (_cursor.isNull(_cursorIndexOfSmallVideo)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfSmallVideo)
          }
          if (_tmp_17 == null) {
            _tmpSmallVideo = null
          } else {
            _tmpSmallVideo = __converters.jsonToVideo(_tmp_17)
          }
          val _tmpLargeVideo: VideoEntity?
          val _tmp_18: String?
          if (_cursor.isNull(_cursorIndexOfLargeVideo)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfLargeVideo)
          }
          if (_tmp_18 == null) {
            _tmpLargeVideo = null
          } else {
            _tmpLargeVideo = __converters.jsonToVideo(_tmp_18)
          }
          val _tmpFeaturingId: String?
          if (_cursor.isNull(_cursorIndexOfFeaturingId)) {
            _tmpFeaturingId = null
          } else {
            _tmpFeaturingId = _cursor.getString(_cursorIndexOfFeaturingId)
          }
          // avgRating is the only floating-point column and is read as a Double when present.
          val _tmpAvgRating: Double?
          if (_cursor.isNull(_cursorIndexOfAvgRating)) {
            _tmpAvgRating = null
          } else {
            _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating)
          }
          // The arguments are positional and must follow BrowseCellEntity's constructor order;
          // swapping two neighbouring String arguments would still compile but would put values
          // into the wrong fields.
          _item_1 = BrowseCellEntity(_tmpCellId,_tmpBrowseCreatorId,_tmpTitle,_tmpSubtitle,_tmpShortTitle,_tmpTitleColor,_tmpSubtitleColor,_tmpBadge,_tmpBadges,_tmpThumbnailIcon,_tmpCellBadges,_tmpCellType,_tmpDescription,_tmpMedia,_tmpSmallMedia,_tmpGridMedia,_tmpUserImage,_tmpFallbackText,_tmpBackgroundColor,_tmpSmallImageBgColor,_tmpBackgroundTintColor,_tmpBackgroundImage,_tmpParticipantCount,_tmpHostId,_tmpHostType,_tmpHostName,_tmpHostImage,_tmpPrivacy,_tmpMappingSource,_tmpRelations,_tmpDuration,_tmpProgress,_tmpFooterType,_tmpContentId,_tmpSeasonId,_tmpRank,_tmpLine1,_tmpLine2,_tmpFollowing,_tmpStartTimeMs,_tmpFollowingsCount,_tmpServerClientTimestampDifference,_tmpContentTitle,_tmpEpisodeTitle,_tmpTags,_tmpIsPartyCanceled,_tmpPasscoded,_tmpIsTheaterContent,_tmpAdId,_tmpSponsored,_tmpFooterIcon,_tmpAdditionalText,_tmpAltText,_tmpSmallLogoImage,_tmpLargeLogoImage,_tmpSmallGradientColor,_tmpLargeGradientColor,_tmpSmallVideo,_tmpLargeVideo,_tmpFeaturingId,_tmpAvgRating)
          // Adds to the list that the map owns, so the caller reads the result from the map.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the cursor even when a converter or the relations check throws
      // partway through the rows.
      _cursor.close()
    }
  }

  /**
   * Blocking insert of a list of browse rows in one transaction, so either all rows are written or
   * none are; the returned ids come from the adapter, one per input element.
   */
  public override fun insertBrowseList(browses: List<BrowseEntity>): List<Long> {
    // Throws if called from inside a suspending transaction, where a blocking call from another
    // thread could wait forever on the lock held by that transaction.
    __db.assertNotSuspendingTransaction()
    // A batch inside one transaction commits once at the end instead of once per row.
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfBrowseEntity.insertAndReturnIdsList(browses)
      // Without this mark, endTransaction in finally would roll back, and the inserted ids
      // returned would name rows that were never kept.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      // Runs on both success and failure, so the transaction is always closed; if an insert threw,
      // nothing was marked successful and the whole batch is rolled back.
      __db.endTransaction()
    }
  }

  /**
   * Suspend insert of a single cell; passing true asks CoroutinesRoom to run the callable as a
   * transaction on the database's transaction dispatcher.
   */
  public override suspend fun insertCell(cell: BrowseCellEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      // The explicit transaction inside the callable ties the adapter's write to the success mark
      // below, so a throw from the adapter rolls the insert back.
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfBrowseCellEntity.insertAndReturnId(cell)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Blocking counterpart of suspendInsertCells; both insert through the same adapter and return
   * one id per input cell.
   */
  public override fun insertCells(cells: List<BrowseCellEntity>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertionAdapterOfBrowseCellEntity.insertAndReturnIdsList(cells)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Suspend form of insertCells; it skips the suspending-transaction assertion because it already
   * runs on Room's dispatcher.
   */
  public override suspend fun suspendInsertCells(cells: List<BrowseCellEntity>): List<Long> = CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfBrowseCellEntity.insertAndReturnIdsList(cells)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Suspend delete of one cell, returning the count reported by the delete adapter; 0 means
   * nothing matched.
   */
  public override suspend fun deleteCell(cell: BrowseCellEntity): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      __db.beginTransaction()
      try {
        // The handle call both binds the cell's key values and runs the delete; its result is
        // passed straight back to the caller.
        val _result: Int = __deletionAdapterOfBrowseCellEntity.handle(cell)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Nothing runs until the returned Maybe is subscribed, and every subscription runs the update
   * again. The result is the number of rows changed, so 0 means no cell has that contentId.
   */
  public override fun updateCellProgress(contentId: String, progress: Int): Maybe<Int> = Maybe.fromCallable(object : Callable<Int> {
    // The body runs only when the Maybe is subscribed, on whatever scheduler the subscriber
    // chooses, and the callable can be run again on each new subscription.
    public override fun call(): Int {
      // The shared statement must be released after use; release sits in the outer finally so it
      // is returned even when the update throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCellProgress.acquire()
      var _argIndex: Int = 1
      // progress goes to index 1 and contentId to index 2; for progress 45 and contentId "a1" the
      // statement receives 45L and then "a1", and swapping the indexes would run the update with
      // the arguments reversed.
      _stmt.bindLong(_argIndex, progress.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, contentId)
      // Binding happens before this try, so a throw during binding skips release; only the
      // execution and transaction steps are covered.
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of changed rows, which becomes the value the
          // Maybe emits.
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Unlocks the shared statement so the next caller can reuse the compiled SQL instead of
        // compiling it again.
        __preparedStmtOfUpdateCellProgress.release(_stmt)
      }
    }
  })

  /**
   * Lazy Completable: nothing is deleted until it is subscribed, and each subscription runs the
   * statement again with the same domainType.
   */
  public override fun clearWithoutHeader(domainType: String): Completable = Completable.fromCallable(object : Callable<Void?> {
    public override fun call(): Void? {
      // Acquire and release are paired, so a Completable that errors still returns the statement
      // in its finally.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearWithoutHeader.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, domainType)
      try {
        __db.beginTransaction()
        try {
          // The affected-row count is dropped; the Completable reports only completion or error,
          // and completes even when no row matched.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearWithoutHeader.release(_stmt)
      }
    }
  })

  /**
   * Same lazy Completable shape as clearWithoutHeader, but it uses the clear statement; both bind
   * only the domainType.
   */
  public override fun clear(domainType: String): Completable = Completable.fromCallable(object : Callable<Void?> {
    public override fun call(): Void? {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, domainType)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return null
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClear.release(_stmt)
      }
    }
  })

  /**
   * Suspend delete that runs as a transaction on Room's transaction dispatcher and returns Unit,
   * so the caller cannot see how many rows went.
   */
  public override suspend fun deleteResumeRow(domainType: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteResumeRow.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, domainType)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteResumeRow.release(_stmt)
      }
    }
  })

  /**
   * Suspend delete of the cells tied to one browse id; nothing is returned, so an id with no cells
   * ends quietly.
   */
  public override suspend fun clearResumeCells(browseId: Int): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearResumeCells.acquire()
      var _argIndex: Int = 1
      // The Int id is widened to a long because SQLite integer binding takes a long; for browseId
      // 12 the statement receives 12L.
      _stmt.bindLong(_argIndex, browseId.toLong())
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearResumeCells.release(_stmt)
      }
    }
  })

  /**
   * Suspend update bound by domainType; like the other Unit writes it drops the affected-row
   * count.
   */
  public override suspend fun syncCurrentFilter(domainType: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSyncCurrentFilter.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, domainType)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSyncCurrentFilter.release(_stmt)
      }
    }
  })

  /**
   * Loads every browse row of one domainType and joins each to its cells, running the parent query
   * and the cell lookup in one transaction so both see the same data.
   */
  public override suspend fun getBrowseAndCells(domainType: String): List<BrowseAndCell> {
    // The SELECT * lists columns in table order, which is why the indexes below are looked up by
    // name instead of being fixed numbers.
    val _sql: String = "SELECT * FROM browse WHERE domainType = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, domainType)
    // A cancellation signal is created and handed to CoroutinesRoom, which uses it to tie the work
    // to the calling coroutine's cancellation.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true argument runs the callable on the transaction dispatcher, which matches the
    // explicit beginTransaction inside.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<BrowseAndCell>> {
      public override fun call(): List<BrowseAndCell> {
        // Starting the transaction before the query keeps a write between the parent read and the
        // cell read from producing a row whose cells are missing.
        __db.beginTransaction()
        try {
          // The cursor is read twice below, once for keys and once for entities, so it must
          // support moving back to the start.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // getColumnIndexOrThrow fails at once if a column is missing, before any row is turned
            // into an entity.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfDomainType: Int = getColumnIndexOrThrow(_cursor, "domainType")
            val _cursorIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
            val _cursorIndexOfSummary: Int = getColumnIndexOrThrow(_cursor, "summary")
            val _cursorIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
            val _cursorIndexOfHeaderImage: Int = getColumnIndexOrThrow(_cursor, "headerImage")
            val _cursorIndexOfRemyId: Int = getColumnIndexOrThrow(_cursor, "remyId")
            val _cursorIndexOfRemyNarration: Int = getColumnIndexOrThrow(_cursor, "remyNarration")
            val _cursorIndexOfRemyRowIndex: Int = getColumnIndexOrThrow(_cursor, "remyRowIndex")
            val _cursorIndexOfCurrentFilter: Int = getColumnIndexOrThrow(_cursor, "currentFilter")
            // Maps each browse id to the list of its cells; it is filled here with empty lists,
            // completed by the relation lookup, then read back while building results.
            val _collectionbrowseCell: LongSparseArray<ArrayList<BrowseCellEntity>> = LongSparseArray<ArrayList<BrowseCellEntity>>()
            // The first pass only collects ids, so that all cells can be fetched in one query
            // instead of one query per row.
            while (_cursor.moveToNext()) {
              val _tmpKey: Long?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId)
              }
              // Rows with a NULL id get no entry, because they cannot match any cell's
              // browseCreatorId.
              if (_tmpKey != null) {
                // Guards against a repeated id replacing a list, so each id keeps exactly one list
                // no matter how many rows carry it.
                if (!_collectionbrowseCell.containsKey(_tmpKey)) {
                  _collectionbrowseCell.put(_tmpKey, ArrayList<BrowseCellEntity>())
                }
              }
            }
            // Rewinds to before the first row; without it the second loop's first moveToNext would
            // fail and the method would return an empty list.
            _cursor.moveToPosition(-1)
            // After this call each list in the map holds the cells whose browseCreatorId equals
            // that key; keys with no matching cells keep their empty lists.
            __fetchRelationshipbrowseCellAscomLorsatraDomainCellEntityRelationRelation(_collectionbrowseCell)
            // The cursor's row count is the exact final size, since every row yields one
            // BrowseAndCell.
            val _result: ArrayList<BrowseAndCell> = ArrayList<BrowseAndCell>(_cursor.getCount())
            // The second pass builds the entities, reading the same rows in the same order as the
            // first.
            while (_cursor.moveToNext()) {
              val _item: BrowseAndCell
              val _tmpBrowse: BrowseEntity
              // The id is read twice, as Int here for the entity and as Long below for the map
              // key, because the entity and the map use different key types.
              val _tmpId: Int?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId)
              }
              val _tmpType: String
              // type, domainType and cellType are declared non-null and are read without NULL
              // checks.
              _tmpType = _cursor.getString(_cursorIndexOfType)
              val _tmpDomainType: String
              _tmpDomainType = _cursor.getString(_cursorIndexOfDomainType)
              val _tmpCellType: String
              _tmpCellType = _cursor.getString(_cursorIndexOfCellType)
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              val _tmpSubtitle: String?
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
              }
              // summary, relations and headerImage are JSON columns and follow the null-guarded
              // converter pattern; here relations may be null, unlike on the cell table.
              val _tmpSummary: Summary?
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSummary)
              }
              if (_tmp_1 == null) {
                _tmpSummary = null
              } else {
                _tmpSummary = __converters.jsonToSummary(_tmp_1)
              }
              val _tmpRelations: List<Relation>?
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfRelations)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfRelations)
              }
              if (_tmp_2 == null) {
                _tmpRelations = null
              } else {
                _tmpRelations = __converters.jsonToList(_tmp_2)
              }
              val _tmpHeaderImage: HeaderImageEntity?
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfHeaderImage)
              }
              if (_tmp_3 == null) {
                _tmpHeaderImage = null
              } else {
                _tmpHeaderImage = __converters.jsonToHeaderEntity(_tmp_3)
              }
              val _tmpRemyId: String?
              if (_cursor.isNull(_cursorIndexOfRemyId)) {
                _tmpRemyId = null
              } else {
                _tmpRemyId = _cursor.getString(_cursorIndexOfRemyId)
              }
              val _tmpRemyNarration: String?
              if (_cursor.isNull(_cursorIndexOfRemyNarration)) {
                _tmpRemyNarration = null
              } else {
                _tmpRemyNarration = _cursor.getString(_cursorIndexOfRemyNarration)
              }
              val _tmpRemyRowIndex: Int?
              if (_cursor.isNull(_cursorIndexOfRemyRowIndex)) {
                _tmpRemyRowIndex = null
              } else {
                _tmpRemyRowIndex = _cursor.getInt(_cursorIndexOfRemyRowIndex)
              }
              val _tmpCurrentFilter: String?
              if (_cursor.isNull(_cursorIndexOfCurrentFilter)) {
                _tmpCurrentFilter = null
              } else {
                _tmpCurrentFilter = _cursor.getString(_cursorIndexOfCurrentFilter)
              }
              // Positional arguments must follow BrowseEntity's constructor order.
              _tmpBrowse = BrowseEntity(_tmpId,_tmpType,_tmpDomainType,_tmpCellType,_tmpTitle,_tmpSubtitle,_tmpSummary,_tmpRelations,_tmpHeaderImage,_tmpRemyId,_tmpRemyNarration,_tmpRemyRowIndex,_tmpCurrentFilter)
              val _tmpCellsCollection: ArrayList<BrowseCellEntity>
              // The id is read again, this time as a Long, because the map is keyed by Long.
              val _tmpKey_1: Long?
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId)
              }
              // A non-null id was always given a list in the first pass, so a lookup here is
              // expected to succeed.
              if (_tmpKey_1 != null) {
                val _tmpCollection: ArrayList<BrowseCellEntity>? = _collectionbrowseCell.get(_tmpKey_1)
                if (_tmpCollection != null) {
                  _tmpCellsCollection = _tmpCollection
                } else {
                  // Reached only if the first pass and this pass disagree about the map's keys; it
                  // throws IllegalStateException and the transaction rolls back.
                  error("Required value was null.")
                }
              } else {
                // A row with a NULL id has no map entry and receives a fresh empty list, so no row
                // is returned without a list.
                _tmpCellsCollection = ArrayList<BrowseCellEntity>()
              }
              // The row and its cells become one result element, in cursor order.
              _item = BrowseAndCell(_tmpBrowse,_tmpCellsCollection)
              _result.add(_item)
            }
            // Marked successful only after every row is built, so a throw partway leaves the
            // transaction to be rolled back by endTransaction.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // Both the cursor and the query are released here, so each call to getBrowseAndCells
            // acquires its own query object.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // The transaction is ended in the outermost finally, after the cursor is closed, so it
          // is always closed whichever step failed.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every cell with the given cellType, in whatever order the database returns them; an
   * unmatched type gives an empty list.
   */
  public override suspend fun getCellsByCellType(cellType: String): List<BrowseCellEntity> {
    val _sql: String = "SELECT * FROM browseCell WHERE cellType = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, cellType)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened, since this is a single read with nothing to keep in
    // step.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BrowseCellEntity>> {
      public override fun call(): List<BrowseCellEntity> {
        // The signal is passed into the query itself, so cancelling the coroutine can stop the
        // query while it is still running.
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Indexes are found by name, so the order of columns in the table does not matter here,
          // unlike the fixed indexes used by the relation lookup.
          val _cursorIndexOfCellId: Int = getColumnIndexOrThrow(_cursor, "cellId")
          val _cursorIndexOfBrowseCreatorId: Int = getColumnIndexOrThrow(_cursor, "browseCreatorId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_cursor, "subtitle")
          val _cursorIndexOfShortTitle: Int = getColumnIndexOrThrow(_cursor, "shortTitle")
          val _cursorIndexOfTitleColor: Int = getColumnIndexOrThrow(_cursor, "titleColor")
          val _cursorIndexOfSubtitleColor: Int = getColumnIndexOrThrow(_cursor, "subtitleColor")
          val _cursorIndexOfBadge: Int = getColumnIndexOrThrow(_cursor, "badge")
          val _cursorIndexOfBadges: Int = getColumnIndexOrThrow(_cursor, "badges")
          val _cursorIndexOfThumbnailIcon: Int = getColumnIndexOrThrow(_cursor, "thumbnailIcon")
          val _cursorIndexOfCellBadges: Int = getColumnIndexOrThrow(_cursor, "cellBadges")
          val _cursorIndexOfCellType: Int = getColumnIndexOrThrow(_cursor, "cellType")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
          val _cursorIndexOfSmallMedia: Int = getColumnIndexOrThrow(_cursor, "smallMedia")
          val _cursorIndexOfGridMedia: Int = getColumnIndexOrThrow(_cursor, "gridMedia")
          val _cursorIndexOfUserImage: Int = getColumnIndexOrThrow(_cursor, "userImage")
          val _cursorIndexOfFallbackText: Int = getColumnIndexOrThrow(_cursor, "fallbackText")
          val _cursorIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_cursor, "backgroundColor")
          val _cursorIndexOfSmallImageBgColor: Int = getColumnIndexOrThrow(_cursor, "smallImageBgColor")
          val _cursorIndexOfBackgroundTintColor: Int = getColumnIndexOrThrow(_cursor, "backgroundTintColor")
          val _cursorIndexOfBackgroundImage: Int = getColumnIndexOrThrow(_cursor, "backgroundImage")
          val _cursorIndexOfParticipantCount: Int = getColumnIndexOrThrow(_cursor, "participantCount")
          val _cursorIndexOfHostId: Int = getColumnIndexOrThrow(_cursor, "hostId")
          val _cursorIndexOfHostType: Int = getColumnIndexOrThrow(_cursor, "hostType")
          val _cursorIndexOfHostName: Int = getColumnIndexOrThrow(_cursor, "hostName")
          val _cursorIndexOfHostImage: Int = getColumnIndexOrThrow(_cursor, "hostImage")
          val _cursorIndexOfPrivacy: Int = getColumnIndexOrThrow(_cursor, "privacy")
          val _cursorIndexOfMappingSource: Int = getColumnIndexOrThrow(_cursor, "mappingSource")
          val _cursorIndexOfRelations: Int = getColumnIndexOrThrow(_cursor, "relations")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _cursorIndexOfFooterType: Int = getColumnIndexOrThrow(_cursor, "footerType")
          val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "contentId")
          val _cursorIndexOfSeasonId: Int = getColumnIndexOrThrow(_cursor, "seasonId")
          val _cursorIndexOfRank: Int = getColumnIndexOrThrow(_cursor, "rank")
          val _cursorIndexOfLine1: Int = getColumnIndexOrThrow(_cursor, "line1")
          val _cursorIndexOfLine2: Int = getColumnIndexOrThrow(_cursor, "line2")
          val _cursorIndexOfFollowing: Int = getColumnIndexOrThrow(_cursor, "following")
          val _cursorIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_cursor, "startTimeMs")
          val _cursorIndexOfFollowingsCount: Int = getColumnIndexOrThrow(_cursor, "followingsCount")
          val _cursorIndexOfServerClientTimestampDifference: Int = getColumnIndexOrThrow(_cursor, "serverClientTimestampDifference")
          val _cursorIndexOfContentTitle: Int = getColumnIndexOrThrow(_cursor, "contentTitle")
          val _cursorIndexOfEpisodeTitle: Int = getColumnIndexOrThrow(_cursor, "episodeTitle")
          val _cursorIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
          val _cursorIndexOfIsPartyCanceled: Int = getColumnIndexOrThrow(_cursor, "isPartyCanceled")
          val _cursorIndexOfPasscoded: Int = getColumnIndexOrThrow(_cursor, "passcoded")
          val _cursorIndexOfIsTheaterContent: Int = getColumnIndexOrThrow(_cursor, "isTheaterContent")
          val _cursorIndexOfAdId: Int = getColumnIndexOrThrow(_cursor, "adId")
          val _cursorIndexOfSponsored: Int = getColumnIndexOrThrow(_cursor, "sponsored")
          val _cursorIndexOfFooterIcon: Int = getColumnIndexOrThrow(_cursor, "footerIcon")
          val _cursorIndexOfAdditionalText: Int = getColumnIndexOrThrow(_cursor, "additionalText")
          val _cursorIndexOfAltText: Int = getColumnIndexOrThrow(_cursor, "altText")
          val _cursorIndexOfSmallLogoImage: Int = getColumnIndexOrThrow(_cursor, "smallLogoImage")
          val _cursorIndexOfLargeLogoImage: Int = getColumnIndexOrThrow(_cursor, "largeLogoImage")
          val _cursorIndexOfSmallGradientColor: Int = getColumnIndexOrThrow(_cursor, "smallGradientColor")
          val _cursorIndexOfLargeGradientColor: Int = getColumnIndexOrThrow(_cursor, "largeGradientColor")
          val _cursorIndexOfSmallVideo: Int = getColumnIndexOrThrow(_cursor, "smallVideo")
          val _cursorIndexOfLargeVideo: Int = getColumnIndexOrThrow(_cursor, "largeVideo")
          val _cursorIndexOfFeaturingId: Int = getColumnIndexOrThrow(_cursor, "featuringId")
          val _cursorIndexOfAvgRating: Int = getColumnIndexOrThrow(_cursor, "avgRating")
          // Sized to the row count, since each row becomes exactly one cell.
          val _result: ArrayList<BrowseCellEntity> = ArrayList<BrowseCellEntity>(_cursor.getCount())
          // Each row is mapped with the same null and JSON rules as the relation lookup, so a cell
          // read either way comes out the same.
          while (_cursor.moveToNext()) {
            val _item: BrowseCellEntity
            val _tmpCellId: Int?
            if (_cursor.isNull(_cursorIndexOfCellId)) {
              _tmpCellId = null
            } else {
              _tmpCellId = _cursor.getInt(_cursorIndexOfCellId)
            }
            val _tmpBrowseCreatorId: Int
            _tmpBrowseCreatorId = _cursor.getInt(_cursorIndexOfBrowseCreatorId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpSubtitle: String?
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
            }
            val _tmpShortTitle: String?
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle)
            }
            val _tmpTitleColor: String?
            if (_cursor.isNull(_cursorIndexOfTitleColor)) {
              _tmpTitleColor = null
            } else {
              _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor)
            }
            val _tmpSubtitleColor: String?
            if (_cursor.isNull(_cursorIndexOfSubtitleColor)) {
              _tmpSubtitleColor = null
            } else {
              _tmpSubtitleColor = _cursor.getString(_cursorIndexOfSubtitleColor)
            }
            val _tmpBadge: String?
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge)
            }
            val _tmpBadges: List<BadgeEntity>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBadges)
            }
            if (_tmp == null) {
              _tmpBadges = null
            } else {
              _tmpBadges = __converters.jsonToBadgeList(_tmp)
            }
            val _tmpThumbnailIcon: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailIcon)) {
              _tmpThumbnailIcon = null
            } else {
              _tmpThumbnailIcon = _cursor.getString(_cursorIndexOfThumbnailIcon)
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfCellBadges)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCellBadges)
            }
            // A NULL cellBadges column gives null without calling jsonToCellBadgeList.
            val _tmpCellBadges = if (_tmp_1 == null) null else __converters.jsonToCellBadgeList(_tmp_1)
            val _tmpCellType: String?
            if (_cursor.isNull(_cursorIndexOfCellType)) {
              _tmpCellType = null
            } else {
              _tmpCellType = _cursor.getString(_cursorIndexOfCellType)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpMedia: MediaEntity?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMedia)
            }
            if (_tmp_2 == null) {
              _tmpMedia = null
            } else {
              _tmpMedia = __converters.jsonToMedia(_tmp_2)
            }
            val _tmpSmallMedia: MediaEntity?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfSmallMedia)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSmallMedia)
            }
            if (_tmp_3 == null) {
              _tmpSmallMedia = null
            } else {
              _tmpSmallMedia = __converters.jsonToMedia(_tmp_3)
            }
            val _tmpGridMedia: List<MediaWithTypeEntity>?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfGridMedia)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGridMedia)
            }
            if (_tmp_4 == null) {
              _tmpGridMedia = null
            } else {
              _tmpGridMedia = __converters.jsonToMediaWithTypeList(_tmp_4)
            }
            val _tmpUserImage: HeaderImageEntity?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUserImage)
            }
            if (_tmp_5 == null) {
              _tmpUserImage = null
            } else {
              _tmpUserImage = __converters.jsonToHeaderEntity(_tmp_5)
            }
            val _tmpFallbackText: String?
            if (_cursor.isNull(_cursorIndexOfFallbackText)) {
              _tmpFallbackText = null
            } else {
              _tmpFallbackText = _cursor.getString(_cursorIndexOfFallbackText)
            }
            val _tmpBackgroundColor: String?
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor)
            }
            val _tmpSmallImageBgColor: String?
            if (_cursor.isNull(_cursorIndexOfSmallImageBgColor)) {
              _tmpSmallImageBgColor = null
            } else {
              _tmpSmallImageBgColor = _cursor.getString(_cursorIndexOfSmallImageBgColor)
            }
            val _tmpBackgroundTintColor: String?
            if (_cursor.isNull(_cursorIndexOfBackgroundTintColor)) {
              _tmpBackgroundTintColor = null
            } else {
              _tmpBackgroundTintColor = _cursor.getString(_cursorIndexOfBackgroundTintColor)
            }
            val _tmpBackgroundImage: MediaEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBackgroundImage)
            }
            if (_tmp_6 == null) {
              _tmpBackgroundImage = null
            } else {
              _tmpBackgroundImage = __converters.jsonToMedia(_tmp_6)
            }
            val _tmpParticipantCount: Int?
            if (_cursor.isNull(_cursorIndexOfParticipantCount)) {
              _tmpParticipantCount = null
            } else {
              _tmpParticipantCount = _cursor.getInt(_cursorIndexOfParticipantCount)
            }
            val _tmpHostId: String?
            if (_cursor.isNull(_cursorIndexOfHostId)) {
              _tmpHostId = null
            } else {
              _tmpHostId = _cursor.getString(_cursorIndexOfHostId)
            }
            val _tmpHostType: String?
            if (_cursor.isNull(_cursorIndexOfHostType)) {
              _tmpHostType = null
            } else {
              _tmpHostType = _cursor.getString(_cursorIndexOfHostType)
            }
            val _tmpHostName: String?
            if (_cursor.isNull(_cursorIndexOfHostName)) {
              _tmpHostName = null
            } else {
              _tmpHostName = _cursor.getString(_cursorIndexOfHostName)
            }
            val _tmpHostImage: MediaEntity?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfHostImage)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfHostImage)
            }
            if (_tmp_7 == null) {
              _tmpHostImage = null
            } else {
              _tmpHostImage = __converters.jsonToMedia(_tmp_7)
            }
            val _tmpPrivacy: String?
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy)
            }
            val _tmpMappingSource: String?
            if (_cursor.isNull(_cursorIndexOfMappingSource)) {
              _tmpMappingSource = null
            } else {
              _tmpMappingSource = _cursor.getString(_cursorIndexOfMappingSource)
            }
            // relations is again non-null, so a null converter result fails the whole read instead
            // of yielding a cell without relations.
            val _tmpRelations: List<Relation>
            val _tmp_8: String
            _tmp_8 = _cursor.getString(_cursorIndexOfRelations)
            // error() throws IllegalStateException; the finally below still closes the cursor and
            // releases the statement.
            _tmpRelations = __converters.jsonToList(_tmp_8)
                ?: error("Expected NON-NULL 'kotlin.collections.List<com.lorsatra.domain.cell.entity.relation.Relation>', but it was NULL.")
            val _tmpDuration: Int?
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
            }
            val _tmpProgress: Int?
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress)
            }
            val _tmpFooterType: String?
            if (_cursor.isNull(_cursorIndexOfFooterType)) {
              _tmpFooterType = null
            } else {
              _tmpFooterType = _cursor.getString(_cursorIndexOfFooterType)
            }
            val _tmpContentId: String?
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
            }
            val _tmpSeasonId: String?
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId)
            }
            val _tmpRank: Int
            _tmpRank = _cursor.getInt(_cursorIndexOfRank)
            val _tmpLine1: String?
            if (_cursor.isNull(_cursorIndexOfLine1)) {
              _tmpLine1 = null
            } else {
              _tmpLine1 = _cursor.getString(_cursorIndexOfLine1)
            }
            val _tmpLine2: String?
            if (_cursor.isNull(_cursorIndexOfLine2)) {
              _tmpLine2 = null
            } else {
              _tmpLine2 = _cursor.getString(_cursorIndexOfLine2)
            }
            val _tmpFollowing: Boolean?
            val _tmp_9: Int?
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFollowing)
            }
            // As with the other flags, any non-zero integer is true and NULL stays null.
            _tmpFollowing = _tmp_9?.let { it != 0 }
            val _tmpStartTimeMs: Long?
            if (_cursor.isNull(_cursorIndexOfStartTimeMs)) {
              _tmpStartTimeMs = null
            } else {
              _tmpStartTimeMs = _cursor.getLong(_cursorIndexOfStartTimeMs)
            }
            val _tmpFollowingsCount: Int?
            if (_cursor.isNull(_cursorIndexOfFollowingsCount)) {
              _tmpFollowingsCount = null
            } else {
              _tmpFollowingsCount = _cursor.getInt(_cursorIndexOfFollowingsCount)
            }
            val _tmpServerClientTimestampDifference: Long?
            if (_cursor.isNull(_cursorIndexOfServerClientTimestampDifference)) {
              _tmpServerClientTimestampDifference = null
            } else {
              _tmpServerClientTimestampDifference =
                  _cursor.getLong(_cursorIndexOfServerClientTimestampDifference)
            }
            val _tmpContentTitle: String?
            if (_cursor.isNull(_cursorIndexOfContentTitle)) {
              _tmpContentTitle = null
            } else {
              _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle)
            }
            val _tmpEpisodeTitle: String?
            if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
              _tmpEpisodeTitle = null
            } else {
              _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle)
            }
            val _tmpTags: List<Relation>?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags)
            }
            if (_tmp_10 == null) {
              _tmpTags = null
            } else {
              _tmpTags = __converters.jsonToList(_tmp_10)
            }
            val _tmpIsPartyCanceled: Boolean?
            val _tmp_11: Int?
            if (_cursor.isNull(_cursorIndexOfIsPartyCanceled)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsPartyCanceled)
            }
            _tmpIsPartyCanceled = _tmp_11?.let { it != 0 }
            val _tmpPasscoded: Boolean?
            val _tmp_12: Int?
            if (_cursor.isNull(_cursorIndexOfPasscoded)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasscoded)
            }
            _tmpPasscoded = _tmp_12?.let { it != 0 }
            val _tmpIsTheaterContent: Boolean?
            val _tmp_13: Int?
            if (_cursor.isNull(_cursorIndexOfIsTheaterContent)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTheaterContent)
            }
            _tmpIsTheaterContent = _tmp_13?.let { it != 0 }
            val _tmpAdId: Int
            _tmpAdId = _cursor.getInt(_cursorIndexOfAdId)
            val _tmpSponsored: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSponsored)
            // A stored 0 gives false and any other integer gives true; there is no null branch for
            // this field.
            _tmpSponsored = _tmp_14 != 0
            val _tmpFooterIcon: String?
            if (_cursor.isNull(_cursorIndexOfFooterIcon)) {
              _tmpFooterIcon = null
            } else {
              _tmpFooterIcon = _cursor.getString(_cursorIndexOfFooterIcon)
            }
            val _tmpAdditionalText: String?
            if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
              _tmpAdditionalText = null
            } else {
              _tmpAdditionalText = _cursor.getString(_cursorIndexOfAdditionalText)
            }
            val _tmpAltText: String?
            if (_cursor.isNull(_cursorIndexOfAltText)) {
              _tmpAltText = null
            } else {
              _tmpAltText = _cursor.getString(_cursorIndexOfAltText)
            }
            val _tmpSmallLogoImage: MediaEntity?
            val _tmp_15: String?
            if (_cursor.isNull(_cursorIndexOfSmallLogoImage)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfSmallLogoImage)
            }
            if (_tmp_15 == null) {
              _tmpSmallLogoImage = null
            } else {
              _tmpSmallLogoImage = __converters.jsonToMedia(_tmp_15)
            }
            val _tmpLargeLogoImage: MediaEntity?
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfLargeLogoImage)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLargeLogoImage)
            }
            if (_tmp_16 == null) {
              _tmpLargeLogoImage = null
            } else {
              _tmpLargeLogoImage = __converters.jsonToMedia(_tmp_16)
            }
            val _tmpSmallGradientColor: String?
            if (_cursor.isNull(_cursorIndexOfSmallGradientColor)) {
              _tmpSmallGradientColor = null
            } else {
              _tmpSmallGradientColor = _cursor.getString(_cursorIndexOfSmallGradientColor)
            }
            val _tmpLargeGradientColor: String?
            if (_cursor.isNull(_cursorIndexOfLargeGradientColor)) {
              _tmpLargeGradientColor = null
            } else {
              _tmpLargeGradientColor = _cursor.getString(_cursorIndexOfLargeGradientColor)
            }
            val _tmpSmallVideo: VideoEntity?
            val _tmp_17: String?
            if (_cursor.isNull(_cursorIndexOfSmallVideo)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSmallVideo)
            }
            if (_tmp_17 == null) {
              _tmpSmallVideo = null
            } else {
              _tmpSmallVideo = __converters.jsonToVideo(_tmp_17)
            }
            val _tmpLargeVideo: VideoEntity?
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfLargeVideo)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfLargeVideo)
            }
            if (_tmp_18 == null) {
              _tmpLargeVideo = null
            } else {
              _tmpLargeVideo = __converters.jsonToVideo(_tmp_18)
            }
            val _tmpFeaturingId: String?
            if (_cursor.isNull(_cursorIndexOfFeaturingId)) {
              _tmpFeaturingId = null
            } else {
              _tmpFeaturingId = _cursor.getString(_cursorIndexOfFeaturingId)
            }
            val _tmpAvgRating: Double?
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating)
            }
            // Positional arguments must keep BrowseCellEntity's constructor order, matching the
            // relation lookup's constructor call.
            _item = BrowseCellEntity(_tmpCellId,_tmpBrowseCreatorId,_tmpTitle,_tmpSubtitle,_tmpShortTitle,_tmpTitleColor,_tmpSubtitleColor,_tmpBadge,_tmpBadges,_tmpThumbnailIcon,_tmpCellBadges,_tmpCellType,_tmpDescription,_tmpMedia,_tmpSmallMedia,_tmpGridMedia,_tmpUserImage,_tmpFallbackText,_tmpBackgroundColor,_tmpSmallImageBgColor,_tmpBackgroundTintColor,_tmpBackgroundImage,_tmpParticipantCount,_tmpHostId,_tmpHostType,_tmpHostName,_tmpHostImage,_tmpPrivacy,_tmpMappingSource,_tmpRelations,_tmpDuration,_tmpProgress,_tmpFooterType,_tmpContentId,_tmpSeasonId,_tmpRank,_tmpLine1,_tmpLine2,_tmpFollowing,_tmpStartTimeMs,_tmpFollowingsCount,_tmpServerClientTimestampDifference,_tmpContentTitle,_tmpEpisodeTitle,_tmpTags,_tmpIsPartyCanceled,_tmpPasscoded,_tmpIsTheaterContent,_tmpAdId,_tmpSponsored,_tmpFooterIcon,_tmpAdditionalText,_tmpAltText,_tmpSmallLogoImage,_tmpLargeLogoImage,_tmpSmallGradientColor,_tmpLargeGradientColor,_tmpSmallVideo,_tmpLargeVideo,_tmpFeaturingId,_tmpAvgRating)
            _result.add(_item)
          }
          // An empty cursor skips the loop and returns an empty list, never null.
          return _result
        } finally {
          // The statement is released along with the cursor, so each call acquires a new query.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the id of the first browse row of type watching for the domainType, or 0 when there is
   * none.
   */
  public override suspend fun getResumeRowId(domainType: String): Int {
    // The type is written into the SQL as a literal and only the domainType is bound, so the
    // statement has a single placeholder.
    val _sql: String = "SELECT id FROM browse WHERE type = 'watching' AND domainType = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, domainType)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Run without a transaction on Room's query dispatcher, with the signal tied to the calling
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          val _result: Int
          // Only the first row is read; if several watching rows exist for one domainType, the
          // rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            // A missing row yields 0, so callers cannot tell an absent row from a row whose id is
            // 0.
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Blocking-built Maybe: the query is acquired and bound when this method is called, but it runs
   * only on subscription, and every subscription reuses that same bound query.
   */
  public override fun getHeaderBannerCell(domainType: String): Maybe<Int> {
    val _sql: String = "SELECT id FROM browse WHERE type = 'banner' AND domainType = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, domainType)
    // RxJava's Maybe.fromCallable completes without a value when the callable returns null, so
    // both a missing row and a NULL id show up as an empty Maybe.
    return Maybe.fromCallable(object : Callable<Int?> {
      // The shared query is released only when this callable object is garbage collected, since
      // every subscription may run the same bound statement again.
      protected fun finalize() {
        _statement.release()
      }

      // Unlike the suspend reads, the query is not released after running, so it stays usable for
      // later subscriptions.
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The first row's id is taken when present; otherwise the result stays null.
          val _result: Int?
          if (_cursor.moveToFirst()) {
            // A NULL id maps to null, which the Maybe reports as empty rather than emitting 0.
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Suspends while BrowseDao's own updateCell body runs inside one suspending transaction.
   */
  public override suspend fun updateCell(cell: BrowseCellEntity) {
    // withTransaction makes every database step in the block commit together, or roll back
    // together if the block throws.
    `__db`.withTransaction {
      // Calls the implementation declared on the BrowseDao interface rather than this override, so
      // it does not recurse.
      super@BrowseDaoImpl.updateCell(cell)
    }
  }

  /**
   * Supplies the list of type converter classes this DAO needs from the database builder.
   */
  public companion object {
    /**
     * The list is empty because JSON conversion runs through the DAO's own JsonConverter instance
     * instead of converters registered on the database.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
