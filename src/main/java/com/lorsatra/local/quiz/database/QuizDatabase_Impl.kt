package com.lorsatra.local.quiz.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.QuizDao
import util.BundleFactory

@Suppress("DEPRECATION_ERROR", "unused", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class QuizDatabase_Impl : QuizDatabase() {
    private val _quizDao: Lazy<QuizDao> = lazy {
        QuizDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answer` (`quizzesId` TEXT NOT NULL, `quizId` TEXT NOT NULL, `quizIndex` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `elapsedTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`quizzesId`, `quizIndex`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The identity hash written here must match the first hash passed to
                // RoomOpenHelper, or opening fails the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9880cf4f11b112efa992f18c80aefbab')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `quiz_answer`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares the live table with the entity's shape; the two primary key columns are at
            // positions 1 and 2.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsQuizAnswer: MutableMap<String, TableInfo.Column> = HashMap()
                _columnsQuizAnswer.put("quizzesId", TableInfo.Column("quizzesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuizAnswer.put("quizId", TableInfo.Column("quizId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuizAnswer.put("quizIndex", TableInfo.Column("quizIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuizAnswer.put("correct", TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuizAnswer.put("elapsedTimeMillis", TableInfo.Column("elapsedTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuizAnswer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesQuizAnswer: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoQuizAnswer: TableInfo = TableInfo("quiz_answer", _columnsQuizAnswer, _foreignKeysQuizAnswer, _indicesQuizAnswer)
                val _existingQuizAnswer: TableInfo = TableInfo.read(db, "quiz_answer")
                if (!_infoQuizAnswer.equals(_existingQuizAnswer)) {
                    return RoomOpenHelper.ValidationResult(false, "quiz_answer(dao.QuizAnswerEntity).\n" +
                            " Expected:\n" + _infoQuizAnswer + "\n" +
                            " Found:\n" + _existingQuizAnswer)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "9880cf4f11b112efa992f18c80aefbab", "fb133dde28fc4a519c5bdbc8fd9738cb")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "quiz_answer")

    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `quiz_answer`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            if (!BundleFactory.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap.put(QuizDao::class.java, QuizDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun quizDao(): QuizDao = _quizDao.value
}
