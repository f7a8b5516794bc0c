package un

import com.lorsatra.wplay.core.dto.quiz.Quizzes
import com.lorsatra.wplay.feat_quiz.dto.QuizIntro

/** The intro's view of a round of quizzes. */
object QuizIntroMapper {
    fun getQuizIntro(quizzes: Quizzes): QuizIntro = QuizIntro(
        id = quizzes.id,
        title = quizzes.title,
        round = quizzes.round,
        description = quizzes.description,
        backgroundImage = quizzes.backgroundImage,
    )
}
