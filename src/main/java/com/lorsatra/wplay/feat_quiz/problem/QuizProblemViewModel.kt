/*
 * Backs a single quiz problem screen: it reads the quiz set id, quiz id and problem index from
 * saved navigation state, then loads the problem and the total problem count as flows. These flows
 * are combined into a UI state and navigation arguments, both exposed as lazily started
 * StateFlows. Failures in those flows go to one handler that publishes an ErrorData. Checking and
 * submitting an answer read the answer from the most recently loaded quiz, so they need the quiz
 * flow to have emitted first.
 */
package com.lorsatra.wplay.feat_quiz.problem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.wplay.core.dto.quiz.Problem
import com.lorsatra.wplay.core.dto.quiz.Quiz
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import error.ErrorData
import usecase.CheckIsAnswerCorrectUseCase
import usecase.ConvertAnswerToProblematicTitleUseCase
import usecase.ConvertAnswerToSolutionUseCase
import usecase.GetProblemsTotalCountUseCase
import usecase.GetQuizUseCase
import usecase.SubmitAnswerUseCase
import model.QuizNavArgs
import navargs.QuizVideoArgs as QuizPlayback
import uistate.QuizUiState
import kotlin.time.Duration

@HiltViewModel
class QuizProblemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getQuiz: GetQuizUseCase,
    getProblemsTotalCount: GetProblemsTotalCountUseCase,
    submitAnswer: SubmitAnswerUseCase,
    checkIsAnswerCorrect: CheckIsAnswerCorrectUseCase,
    convertAnswerToProblematicTitle: ConvertAnswerToProblematicTitleUseCase,
    private val convertAnswerToSolutionUseCase: ConvertAnswerToSolutionUseCase,
) : ViewModel() {

    private val submitAnswerUseCase: SubmitAnswerUseCase = submitAnswer
    private val checkIsAnswerCorrectUseCase: CheckIsAnswerCorrectUseCase = checkIsAnswerCorrect

    /**
     * A missing key throws IllegalStateException while the ViewModel is being constructed.
     */
    private val quizzesId: String = checkNotNull(savedStateHandle.get<String>("quizzesId"))
    private val quizId: String = checkNotNull(savedStateHandle.get<String>("quizId"))
    private val quizProblemIndex: Int = checkNotNull(savedStateHandle.get<Int>("quizProblemIndex"))

    /**
     * Loading starts only when the first collector subscribes, which happens through quizUiState.
     * Until then the value is null. On failure the error goes to the handler and the value stays
     * null.
     */
    private val quizState: StateFlow<Quiz?> = getQuiz(quizzesId, quizProblemIndex).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.Lazily, initialValue = null
    )

    /**
     * Relays the use case's count values to collectors; collectLatest cancels work for a
     * superseded value.
     */
    private val totalCount: Flow<Int> = channelFlow { getProblemsTotalCount().collectLatest { send(it) } }

    private val errorDataMutable = MutableStateFlow<ErrorData?>(null)
    val errorData: StateFlow<ErrorData?> get() = errorDataMutable

    /**
     * This is declared after quizState, but it is only read when the flows run, after construction
     * has finished.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        // A null exception message is published as an empty string.
        errorDataMutable.value = ErrorData(message = e.message ?: "")
    }

    /**
     * The problem number shown is 1-based, so index 0 displays as 1. The initial state has its
     * first flag set to true and zeroed values, and it is replaced only after both the quiz and
     * the count have emitted.
     */
    private val quizUiState: StateFlow<QuizUiState> = combine(quizState.filterNotNull(), totalCount) { quiz, total ->
        QuizUiState(
            false, quizProblemIndex + 1, total, convertAnswerToProblematicTitle(quiz.answer),
            QuizPlayback(quiz.sources, quiz.startPosition, quiz.duration)
        )
    }.flowOn(exceptionHandler).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = QuizUiState(
            true, 0, 0, Problem(0, emptyList()), QuizPlayback(emptyList(), Duration.ZERO, Duration.ZERO)
        )
    )

    /**
     * isLast is true when quizProblemIndex >= total. For example, with a total of 5, index 5 gives
     * true and index 4 gives false.
     */
    private val quizNavArgsState = totalCount.map { total ->
        QuizNavArgs(
            quizzesId = quizzesId,
            quizId = quizId,
            quizProblemIndex = quizProblemIndex,
            isLast = quizProblemIndex >= total
        )
    }.flowOn(exceptionHandler).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = QuizNavArgs("", "", 0, false)
    )

    val quiz: StateFlow<QuizUiState> get() = quizUiState
    val quizNavArgs: StateFlow<QuizNavArgs> get() = quizNavArgsState

    /**
     * Throws IllegalStateException if the quiz has not loaded yet. It converts the stored answer
     * into solutions and checks the input without submitting anything.
     */
    suspend fun checkIsAnswerCorrect(userAnswer: String): Result<Boolean> {
        val answer = checkNotNull(quizState.value?.answer)
        val solution = convertAnswerToSolutionUseCase(answer)
        return checkIsAnswerCorrectUseCase(userAnswer = userAnswer, solutions = solution)
    }

    /**
     * A skip is recorded as a submission with an empty user answer.
     */
    suspend fun skipAnswer(elapsedTime: Duration): Result<Boolean> {
        return submitAnswer(userAnswer = "", elapsedTime = elapsedTime)
    }

    /**
     * Has the same loaded-quiz precondition. The result of the submit use case is passed back
     * unchanged.
     */
    suspend fun submitAnswer(userAnswer: String, elapsedTime: Duration): Result<Boolean> {
        val answer = checkNotNull(quizState.value?.answer)
        val solution = convertAnswerToSolutionUseCase(answer)
        return submitAnswerUseCase(
            quizzesId = quizzesId,
            quizId = quizId,
            quizProblemIndex = quizProblemIndex,
            userAnswer = userAnswer,
            solutions = solution,
            elapsedTime = elapsedTime
        )
    }
}
