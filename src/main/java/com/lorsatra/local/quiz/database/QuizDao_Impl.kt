package com.lorsatra.local.quiz.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import dao.QuizAnswerEntity
import dao.QuizDao
import java.util.concurrent.Callable

@Suppress("unused", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class QuizDao_Impl(
    __db: RoomDatabase,
) : QuizDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfQuizAnswerEntity: EntityInsertionAdapter<QuizAnswerEntity>

    private val __preparedStmtOfDeleteAnswers: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfQuizAnswerEntity = object : EntityInsertionAdapter<QuizAnswerEntity>(__db) {
            // REPLACE keyed on (quizzesId, quizIndex): answering a problem again overwrites its row.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quiz_answer` (`quizzesId`,`quizId`,`quizIndex`,`correct`,`elapsedTimeMillis`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: QuizAnswerEntity) {
                statement.bindString(1, entity.quizzesId)
                statement.bindString(2, entity.quizId)
                statement.bindLong(3, entity.quizIndex.toLong())
                statement.bindLong(4, if (entity.correct) 1L else 0L)
                statement.bindLong(5, entity.elapsedTimeMillis)
            }
        }
        this.__preparedStmtOfDeleteAnswers = object : SharedSQLiteStatement(__db) {
            protected override fun createQuery(): String = "DELETE FROM quiz_answer WHERE quizzesId = ?"
        }
    }

    public override suspend fun insertAnswer(answer: QuizAnswerEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfQuizAnswerEntity.insert(answer)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun getAnswers(quizzesId: String): List<QuizAnswerEntity> {
        val _sql: String = "SELECT * FROM quiz_answer WHERE quizzesId = ? ORDER BY quizIndex"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, quizzesId)
        return CoroutinesRoom.execute(__db, false, object : Callable<List<QuizAnswerEntity>> {
            public override fun call(): List<QuizAnswerEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfQuizzesId: Int = getColumnIndexOrThrow(_cursor, "quizzesId")
                    val _cursorIndexOfQuizId: Int = getColumnIndexOrThrow(_cursor, "quizId")
                    val _cursorIndexOfQuizIndex: Int = getColumnIndexOrThrow(_cursor, "quizIndex")
                    val _cursorIndexOfCorrect: Int = getColumnIndexOrThrow(_cursor, "correct")
                    val _cursorIndexOfElapsedTimeMillis: Int = getColumnIndexOrThrow(_cursor, "elapsedTimeMillis")
                    val _result: MutableList<QuizAnswerEntity> = ArrayList(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(QuizAnswerEntity(
                            _cursor.getString(_cursorIndexOfQuizzesId),
                            _cursor.getString(_cursorIndexOfQuizId),
                            _cursor.getInt(_cursorIndexOfQuizIndex),
                            _cursor.getInt(_cursorIndexOfCorrect) != 0,
                            _cursor.getLong(_cursorIndexOfElapsedTimeMillis),
                        ))
                    }
                    return _result
                } finally {
                    // The one-shot query goes back to Room's pool once read.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun deleteAnswers(quizzesId: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAnswers.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, quizzesId)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteAnswers.release(_stmt)
            }
        }
    })

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
