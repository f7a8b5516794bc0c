/*
 * Writes one BrowseEntity into the browse table with INSERT OR REPLACE, so a conflicting row is
 * overwritten. bind fills the 13 placeholders in createQuery's column order. summary, relations
 * and headerImage become JSON text through the converters object on the given BrowseDaoImpl, and
 * the other fields bind directly.
 */
package com.lorsatra.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.browse.cell.BrowseEntity
import app.browse.cell.HeaderImageEntity

class BrowseInsertAdapter(
    database: RoomDatabase,
    private val daoImpl: BrowseDaoImpl,
) : EntityInsertionAdapter<BrowseEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `browse` (`id`,`type`,`domainType`,`cellType`,`title`,`subtitle`,`summary`,`relations`,`headerImage`,`remyId`,`remyNarration`,`remyRowIndex`,`currentFilter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: BrowseEntity) {
        // A null id binds NULL, which lets SQLite assign a new key when id is an integer primary
        // key. A set id replaces the row that has that id.
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id.toLong())
        }
        // type, domainType and cellType are bound without null checks, and the browse DAO queries
        // filter on type and domainType.
        statement.bindString(2, entity.type)
        statement.bindString(3, entity.domainType)
        statement.bindString(4, entity.cellType)
        if (entity.title == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.title)
        }
        if (entity.subtitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.subtitle)
        }
        // summaryToJson returns String?, and that result alone decides whether column 7 is NULL.
        val _tmp: String? = daoImpl.converters.summaryToJson(entity.summary)
        if (_tmp == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp)
        }
        val _tmp_1: String? = daoImpl.converters.listToJson(entity.relations)
        if (_tmp_1 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmp_1)
        }
        // headerImage is null-checked before headerImageEntityToJson runs, so the converter only
        // receives a non-null value.
        val _tmp_2: HeaderImageEntity? = entity.headerImage
        val _tmp_3: String? = if (_tmp_2 == null) null else daoImpl.converters.headerImageEntityToJson(_tmp_2)
        if (_tmp_3 == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmp_3)
        }
        if (entity.remyId == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.remyId)
        }
        if (entity.remyNarration == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.remyNarration)
        }
        if (entity.remyRowIndex == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, entity.remyRowIndex.toLong())
        }
        if (entity.currentFilter == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.currentFilter)
        }
    }
}
