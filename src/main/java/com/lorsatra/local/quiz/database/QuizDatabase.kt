/*
 * Room database base class whose single member hands out the quiz DAO.
 */
package com.lorsatra.local.quiz.database

import androidx.room.RoomDatabase
import dao.QuizDao

abstract class QuizDatabase : RoomDatabase() {
    abstract fun quizDao(): QuizDao
}
