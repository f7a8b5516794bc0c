/*
 * Writes one BrowseCellEntity into the browseCell table with a single INSERT OR REPLACE, so a row
 * that conflicts on a key or unique constraint is overwritten instead of rejected. Room's
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind once per entity, and bind
 * fills the 61 positional placeholders in the same order as the column list. Structured fields
 * such as badges, media, videos, header images and string lists become JSON text through the
 * converters object on the BrowseDaoImpl passed in. Nullable Booleans become 1, 0 or NULL.
 */
package com.lorsatra.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.browse.cell.BrowseCellEntity
import app.browse.cell.HeaderImageEntity

/**
 * bind reaches daoImpl.converters on every call, and that is the only use of daoImpl here; each
 * JSON-valued column depends on it.
 */
class BrowseCellInsertAdapter(
    database: RoomDatabase,
    private val daoImpl: BrowseDaoImpl,
) : EntityInsertionAdapter<BrowseCellEntity>(database) {
    /**
     * The column order is the contract for bind: the Nth name pairs with placeholder N. For
     * example, browseCreatorId is 2, relations is 30 and avgRating is 61. Both lists hold 61
     * entries, so a new column needs a name, a ? and a bind call at the same index.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `browseCell` (`cellId`,`browseCreatorId`,`title`,`subtitle`,`shortTitle`,`titleColor`,`subtitleColor`,`badge`,`badges`,`thumbnailIcon`,`cellBadges`,`cellType`,`description`,`media`,`smallMedia`,`gridMedia`,`userImage`,`fallbackText`,`backgroundColor`,`smallImageBgColor`,`backgroundTintColor`,`backgroundImage`,`participantCount`,`hostId`,`hostType`,`hostName`,`hostImage`,`privacy`,`mappingSource`,`relations`,`duration`,`progress`,`footerType`,`contentId`,`seasonId`,`rank`,`line1`,`line2`,`following`,`startTimeMs`,`followingsCount`,`serverClientTimestampDifference`,`contentTitle`,`episodeTitle`,`tags`,`isPartyCanceled`,`passcoded`,`isTheaterContent`,`adId`,`sponsored`,`footerIcon`,`additionalText`,`altText`,`smallLogoImage`,`largeLogoImage`,`smallGradientColor`,`largeGradientColor`,`smallVideo`,`largeVideo`,`featuringId`,`avgRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based, as SQLite requires. REPLACE writes a whole new row, so any field bound
     * as NULL here ends up NULL and nothing from the replaced row is kept.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: BrowseCellEntity) {
        // A null cellId binds NULL. When cellId is the table's integer primary key, SQLite then
        // assigns a fresh key, which is what updateCell's re-insert with cellId = null depends on.
        if (entity.cellId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.cellId.toLong())
        }
        // browseCreatorId is non-null and is bound without a check. Like rank and adId, it is
        // widened with toLong because SQLite integers are 64-bit.
        statement.bindLong(2, entity.browseCreatorId.toLong())
        if (entity.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.title)
        }
        if (entity.subtitle == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.subtitle)
        }
        if (entity.shortTitle == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.shortTitle)
        }
        if (entity.titleColor == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.titleColor)
        }
        if (entity.subtitleColor == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.subtitleColor)
        }
        if (entity.badge == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.badge)
        }
        // The converter returns String?, so this column is NULL exactly when badgeListToJson gives
        // null, whatever the list held.
        val _tmp: String? = daoImpl.converters.badgeListToJson(entity.badges)
        if (_tmp == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmp)
        }
        if (entity.thumbnailIcon == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.thumbnailIcon)
        }
        val _tmp_1: String? = daoImpl.converters.cellBadgeListToJson(entity.cellBadges)
        if (_tmp_1 == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmp_1)
        }
        if (entity.cellType == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.cellType)
        }
        if (entity.description == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.description)
        }
        // mediaToJson is called on the field with no null check here, so its result alone decides
        // between NULL and JSON. The same converter also fills smallMedia, backgroundImage,
        // hostImage and both logo images.
        val _tmp_2: String? = daoImpl.converters.mediaToJson(entity.media)
        if (_tmp_2 == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmp_2)
        }
        val _tmp_3: String? = daoImpl.converters.mediaToJson(entity.smallMedia)
        if (_tmp_3 == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmp_3)
        }
        // gridMedia uses a list converter separate from mediaToJson, so its JSON shape can differ
        // from the single-media columns.
        val _tmp_4: String? = daoImpl.converters.mediaWithTypeListToJson(entity.gridMedia)
        if (_tmp_4 == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmp_4)
        }
        // userImage is null-checked before headerImageEntityToJson runs, so that converter only
        // ever receives a non-null HeaderImageEntity from this adapter.
        val _tmp_5: HeaderImageEntity? = entity.userImage
        val _tmp_6: String? = if (_tmp_5 == null) null else daoImpl.converters.headerImageEntityToJson(_tmp_5)
        if (_tmp_6 == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmp_6)
        }
        if (entity.fallbackText == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.fallbackText)
        }
        if (entity.backgroundColor == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.backgroundColor)
        }
        if (entity.smallImageBgColor == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, entity.smallImageBgColor)
        }
        if (entity.backgroundTintColor == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, entity.backgroundTintColor)
        }
        val _tmp_7: String? = daoImpl.converters.mediaToJson(entity.backgroundImage)
        if (_tmp_7 == null) {
            statement.bindNull(22)
        } else {
            statement.bindString(22, _tmp_7)
        }
        // participantCount is stored as an integer. An absent count stays NULL and is not stored
        // as 0.
        if (entity.participantCount == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, entity.participantCount.toLong())
        }
        if (entity.hostId == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, entity.hostId)
        }
        if (entity.hostType == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.hostType)
        }
        if (entity.hostName == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.hostName)
        }
        val _tmp_8: String? = daoImpl.converters.mediaToJson(entity.hostImage)
        if (_tmp_8 == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmp_8)
        }
        if (entity.privacy == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, entity.privacy)
        }
        if (entity.mappingSource == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.mappingSource)
        }
        // relations has no null branch, and the converter's result goes straight to bindString, so
        // column 30 always receives a string.
        statement.bindString(30, daoImpl.converters.listToJson(entity.relations))
        if (entity.duration == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31, entity.duration.toLong())
        }
        if (entity.progress == null) {
            statement.bindNull(32)
        } else {
            statement.bindLong(32, entity.progress.toLong())
        }
        if (entity.footerType == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, entity.footerType)
        }
        if (entity.contentId == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.contentId)
        }
        if (entity.seasonId == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, entity.seasonId)
        }
        // rank is non-null and always bound. Ordering by rank would therefore never meet a NULL
        // written by this adapter.
        statement.bindLong(36, entity.rank.toLong())
        if (entity.line1 == null) {
            statement.bindNull(37)
        } else {
            statement.bindString(37, entity.line1)
        }
        if (entity.line2 == null) {
            statement.bindNull(38)
        } else {
            statement.bindString(38, entity.line2)
        }
        // A nullable Boolean maps to three states: true → 1, false → 0, null → NULL, so an unknown
        // value stays distinct from false. isPartyCanceled, passcoded and isTheaterContent use the
        // same mapping.
        val _tmp_9: Boolean? = entity.following
        val _tmp_10: Int? = if (_tmp_9 == null) null else if (_tmp_9) 1 else 0
        if (_tmp_10 == null) {
            statement.bindNull(39)
        } else {
            statement.bindLong(39, _tmp_10.toLong())
        }
        if (entity.startTimeMs == null) {
            statement.bindNull(40)
        } else {
            // startTimeMs is already a Long and binds without widening, as does
            // serverClientTimestampDifference.
            statement.bindLong(40, entity.startTimeMs)
        }
        if (entity.followingsCount == null) {
            statement.bindNull(41)
        } else {
            statement.bindLong(41, entity.followingsCount.toLong())
        }
        if (entity.serverClientTimestampDifference == null) {
            statement.bindNull(42)
        } else {
            statement.bindLong(42, entity.serverClientTimestampDifference)
        }
        if (entity.contentTitle == null) {
            statement.bindNull(43)
        } else {
            statement.bindString(43, entity.contentTitle)
        }
        if (entity.episodeTitle == null) {
            statement.bindNull(44)
        } else {
            statement.bindString(44, entity.episodeTitle)
        }
        // tags goes through the same listToJson as relations but keeps a null branch, so column 45
        // may be NULL where column 30 is not.
        val _tmp_11: String? = daoImpl.converters.listToJson(entity.tags)
        if (_tmp_11 == null) {
            statement.bindNull(45)
        } else {
            statement.bindString(45, _tmp_11)
        }
        val _tmp_12: Boolean? = entity.isPartyCanceled
        val _tmp_13: Int? = if (_tmp_12 == null) null else if (_tmp_12) 1 else 0
        if (_tmp_13 == null) {
            statement.bindNull(46)
        } else {
            statement.bindLong(46, _tmp_13.toLong())
        }
        val _tmp_14: Boolean? = entity.passcoded
        val _tmp_15: Int? = if (_tmp_14 == null) null else if (_tmp_14) 1 else 0
        if (_tmp_15 == null) {
            statement.bindNull(47)
        } else {
            statement.bindLong(47, _tmp_15.toLong())
        }
        val _tmp_16: Boolean? = entity.isTheaterContent
        val _tmp_17: Int? = if (_tmp_16 == null) null else if (_tmp_16) 1 else 0
        if (_tmp_17 == null) {
            statement.bindNull(48)
        } else {
            statement.bindLong(48, _tmp_17.toLong())
        }
        // adId is non-null and is always written as an integer.
        statement.bindLong(49, entity.adId.toLong())
        // sponsored is a non-null Boolean, so column 50 is always 0 or 1 and never NULL.
        val _tmp_18: Int = if (entity.sponsored) 1 else 0
        statement.bindLong(50, _tmp_18.toLong())
        if (entity.footerIcon == null) {
            statement.bindNull(51)
        } else {
            statement.bindString(51, entity.footerIcon)
        }
        if (entity.additionalText == null) {
            statement.bindNull(52)
        } else {
            statement.bindString(52, entity.additionalText)
        }
        if (entity.altText == null) {
            statement.bindNull(53)
        } else {
            statement.bindString(53, entity.altText)
        }
        val _tmp_19: String? = daoImpl.converters.mediaToJson(entity.smallLogoImage)
        if (_tmp_19 == null) {
            statement.bindNull(54)
        } else {
            statement.bindString(54, _tmp_19)
        }
        val _tmp_20: String? = daoImpl.converters.mediaToJson(entity.largeLogoImage)
        if (_tmp_20 == null) {
            statement.bindNull(55)
        } else {
            statement.bindString(55, _tmp_20)
        }
        if (entity.smallGradientColor == null) {
            statement.bindNull(56)
        } else {
            statement.bindString(56, entity.smallGradientColor)
        }
        if (entity.largeGradientColor == null) {
            statement.bindNull(57)
        } else {
            statement.bindString(57, entity.largeGradientColor)
        }
        // Both video columns use videoToJson, and each becomes NULL independently when its own
        // conversion yields null.
        val _tmp_21: String? = daoImpl.converters.videoToJson(entity.smallVideo)
        if (_tmp_21 == null) {
            statement.bindNull(58)
        } else {
            statement.bindString(58, _tmp_21)
        }
        val _tmp_22: String? = daoImpl.converters.videoToJson(entity.largeVideo)
        if (_tmp_22 == null) {
            statement.bindNull(59)
        } else {
            statement.bindString(59, _tmp_22)
        }
        if (entity.featuringId == null) {
            statement.bindNull(60)
        } else {
            statement.bindString(60, entity.featuringId)
        }
        if (entity.avgRating == null) {
            statement.bindNull(61)
        } else {
            // avgRating is the only floating-point column and is bound as REAL with bindDouble.
            statement.bindDouble(61, entity.avgRating)
        }
    }
}
