package dao

import androidx.room.Entity

/**
 * One problem the user finished in a round of quizzes: whether the answer was right and how long it
 * took (milliseconds). A round keeps one row per problem index.
 */
@Entity(tableName = "quiz_answer", primaryKeys = ["quizzesId", "quizIndex"])
data class QuizAnswerEntity(
    val quizzesId: String,
    val quizId: String,
    val quizIndex: Int,
    val correct: Boolean,
    val elapsedTimeMillis: Long,
)
