/*
 * Builds the state for a screen that shows the outcome of one answered quiz problem. It reads the
 * answer result, quiz id and problem index from the saved state, then loads the quiz and the total
 * problem count. It merges these with the wish status into one QuizProblemResult, and separately
 * derives navigation arguments for the next problem. Every flow starts lazily in viewModelScope,
 * and failures pass through one exception handler into errorData, which dismissErrorDialog clears.
 * The wish and cancel actions push a value into a replaying shared flow before calling their use
 * cases, so the flag can change before the call finishes.
 */
package com.lorsatra.wplay.feat_quiz.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import quizresult.AnswerResult
import quizresult.QuizProblemResult

import quizstats.QuizStatsController

import com.lorsatra.wplay.core.dto.quiz.Problem
import com.lorsatra.wplay.core.dto.quiz.Quiz

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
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
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

import app.usecase2.CancelWishUseCase
import app.usecase2.WishUseCase

import error.ErrorData

import usecase.ConvertAnswerToProblematicTitleUseCase
import usecase.GetProblemsTotalCountUseCase
import usecase.GetQuizIdUseCase
import usecase.GetQuizUseCase
import usecase.IsWishedUseCase

import navargs.QuizNavArgs
import navargs.QuizVideoArgs

@HiltViewModel
internal class QuizProblemResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getQuiz: GetQuizUseCase,
    getProblemsTotalCount: GetProblemsTotalCountUseCase,
    convertAnswerToProblematicTitle: ConvertAnswerToProblematicTitleUseCase,
    private val wishContent: WishUseCase,
    private val cancelWishContentUseCase: CancelWishUseCase,
    private val isWished: IsWishedUseCase,
    private val quizStatsController: QuizStatsController,
    private val getQuizIdUseCase: GetQuizIdUseCase,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException during construction if any of these three
     * saved-state entries is missing.
     */
    private val quizResult = checkNotNull(savedStateHandle.get<AnswerResult>("quizResult"))
    private val quizId = checkNotNull(savedStateHandle.get<String>("quizzesId"))
    private val problemIndex = checkNotNull(savedStateHandle.get<Int>("quizProblemIndex"))

    private val _errorData = MutableStateFlow<ErrorData?>(null)
    val errorData: StateFlow<ErrorData?> = _errorData

    /**
     * Used both by launched actions and by the flows' catch blocks; a throwable with no message
     * yields an ErrorData with an empty message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        _errorData.value = ErrorData(message = throwable.message ?: "")
    }

    /**
     * Stays null until the quiz loads. If getQuiz fails, the error is reported and the state
     * remains null, so result keeps its loading value.
     */
    private val quizState = getQuiz(quizId = quizId, problemIndex = problemIndex).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.Lazily, initialValue = null
    )

    /**
     * This is a cold flow, so result and quizNavArgs each start their own collection of
     * getProblemsTotalCount.
     */
    private val problemsTotalCount = channelFlow {
        getProblemsTotalCount().collectLatest { send(it) }
    }

    /**
     * isWished is queried only once a non-null quiz exists, using its contentId.
     */
    private val isWishedState = quizState.filterNotNull().map {
        isWished(it.contentId)
    }.flowOn(exceptionHandler).stateIn(
        scope = viewModelScope, started = SharingStarted.Lazily, initialValue = false
    )

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and a late collector still receives the
     * most recent user action.
     */
    private val wishedEvents = MutableSharedFlow<Boolean>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The shown flag is whichever source emitted last: the queried state or the latest wish or
     * cancel action.
     */
    private val isWishedUpdates = merge(isWishedState, wishedEvents)

    /**
     * combine emits only after all three sources have produced a value. A missing
     * correctAnswerRate becomes -1 × 100 = -100, while 0.456 rounds to 46. Index 4 with a total of
     * 5 gives problemNumber 5 and isLastProblem true.
     */
    val result = combine(
        quizState.filterNotNull(),
        problemsTotalCount,
        isWishedUpdates
    ) { quiz, total, wished ->
        QuizProblemResult(
            isLoading = false,
            problemNumber = problemIndex + 1,
            quizTotalProblemCount = total,
            problem = convertAnswerToProblematicTitle(quiz.answer),
            quizVideoArgs = QuizVideoArgs(
                sources = quiz.sources,
                startPosition = quiz.startPosition,
                duration = quiz.duration
            ),
            result = quizResult,
            correctRate = ((quiz.correctAnswerRate ?: -1f) * 100).roundToInt(),
            isWished = wished,
            isLastProblem = problemIndex == total - 1
        )
    }.flowOn(exceptionHandler).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = QuizProblemResult(
            isLoading = true,
            problemNumber = 0,
            quizTotalProblemCount = 0,
            problem = Problem(0, emptyList()),
            quizVideoArgs = QuizVideoArgs(emptyList(), Duration.ZERO, Duration.ZERO),
            result = AnswerResult.CORRECT,
            correctRate = 0,
            isWished = false,
            isLastProblem = false
        )
    )

    val quizNavArgs = problemsTotalCount.map {
        // For index 2 with a total of 3, newProblemIndex is 3, and 3 >= 3 sets isLastProblem.
        val newProblemIndex = problemIndex + 1
        QuizNavArgs(
            parentQuizId = quizId,
            nextQuizId = getQuizIdUseCase(newProblemIndex),
            problemNumber = newProblemIndex,
            isLastProblem = newProblemIndex >= it,
        )
    }.flowOn(exceptionHandler).catch { e ->
        exceptionHandler.handleException(currentCoroutineContext(), e)
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.Lazily, initialValue = QuizNavArgs(
            parentQuizId = "",
            nextQuizId = "",
            problemNumber = 0,
            isLastProblem = false
        )
    )

    fun cancelWishContent() {
        // The false value is emitted before the contentId check, so the flag turns off even if the
        // check then throws and an error is reported.
        viewModelScope.launch(exceptionHandler) {
            wishedEvents.emit(value = false)
            cancelWishContentUseCase(code = checkNotNull(quizState.value?.contentId))
        }
    }

    fun dismissErrorDialog() {
        _errorData.value = null
    }

    fun wishContent() {
        viewModelScope.launch(exceptionHandler) {
            // The stats submission runs before the emit. If it throws, the flag is not set and the
            // wish use case is not called.
            quizStatsController.submitWishContent(quizId, checkNotNull(quizState.value?.contentId))
            wishedEvents.emit(value = true)
            wishContent(code = checkNotNull(quizState.value?.contentId))
        }
    }
}
