package com.lorsatra.wplay.feat_quiz.data

import android.graphics.Color
import com.lorsatra.wplay.core.dto.quiz.Quiz
import com.lorsatra.wplay.core.dto.quiz.QuizAnswer
import com.lorsatra.wplay.core.dto.quiz.QuizScore
import com.lorsatra.wplay.core.dto.quiz.QuizShareInfo
import com.lorsatra.wplay.core.dto.quiz.QuizSource
import com.lorsatra.wplay.core.dto.quiz.Quizzes
import dao.QuizAnswerEntity
import dao.QuizDao
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The quiz rounds from the server and the user's answers kept on the device. The round last loaded
 * is kept, so the screens after the intro read the same round.
 */
class QuizRepository(
    private val quizApi: QuizApi,
    private val quizDao: QuizDao,
) {
    @Volatile
    private var loaded: Quizzes? = null

    /** The running round, fetched anew for each collector. */
    fun getQuizzes(): Flow<Quizzes> = flow { emit(keep(quizApi.getCurrentQuizzes().result.toDto())) }

    /** The round [quizzesId], fetched anew (its correct answer rates change as users answer). */
    fun getQuizzes(quizzesId: String): Flow<Quizzes> = flow { emit(keep(quizApi.getQuizzes(quizzesId).result.toDto())) }

    /** The round last loaded, or the running round when none was. */
    suspend fun getLoadedQuizzes(): Quizzes = loaded ?: keep(quizApi.getCurrentQuizzes().result.toDto())

    suspend fun submitAnswer(answer: QuizAnswer) {
        quizApi.submitAnswer(answer.quizzesId, answer.quizId, answer.correct, answer.elapsedTime.inWholeMilliseconds)
        quizDao.insertAnswer(
            QuizAnswerEntity(answer.quizzesId, answer.quizId, answer.quizIndex, answer.correct, answer.elapsedTime.inWholeMilliseconds)
        )
    }

    suspend fun getAnswers(quizzesId: String): List<QuizAnswer> = quizDao.getAnswers(quizzesId).map {
        QuizAnswer(it.quizzesId, it.quizId, it.quizIndex, it.correct, it.elapsedTimeMillis.milliseconds)
    }

    suspend fun clearAnswers(quizzesId: String) = quizDao.deleteAnswers(quizzesId)

    suspend fun getScore(quizzesId: String, correctCount: Int): QuizScore =
        quizApi.getScore(quizzesId, correctCount).result.let { score ->
            QuizScore(
                imageUrl = score.imageUrl,
                text = score.text,
                subtext = score.subtext,
                bgColor = score.bgColor?.let { Color.parseColor(it) } ?: Color.BLACK,
                quizShareInfo = score.shareInfo?.let {
                    QuizShareInfo(it.imageUrl, it.title, it.message, it.shareUrl, it.oneLinkUrl)
                },
            )
        }

    private fun keep(quizzes: Quizzes): Quizzes = quizzes.also { loaded = it }

    private fun QuizzesResponse.toDto() = Quizzes(
        id = id,
        title = title,
        round = round,
        subtitle = subtitle,
        description = description,
        backgroundImage = backgroundImage,
        quizzes = quizzes.map {
            Quiz(
                quizzesId = id,
                quizId = it.id,
                type = it.type,
                sources = it.sources.map { source -> QuizSource(source.type, source.url) },
                startPosition = it.startPosition.seconds,
                duration = it.duration.seconds,
                answer = it.answer,
                correctAnswerRate = it.correctAnswerRate,
                contentId = it.contentCode,
            )
        },
    )
}
