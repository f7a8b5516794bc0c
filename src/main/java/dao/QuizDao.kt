package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The answers of the quiz rounds the user played on this device. */
@Dao
interface QuizDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(answer: QuizAnswerEntity)

    @Query("SELECT * FROM quiz_answer WHERE quizzesId = ? ORDER BY quizIndex")
    suspend fun getAnswers(quizzesId: String): List<QuizAnswerEntity>

    @Query("DELETE FROM quiz_answer WHERE quizzesId = ?")
    suspend fun deleteAnswers(quizzesId: String)
}
