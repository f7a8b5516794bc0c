/*
 * Loads quiz data for the intro screen and keeps an observable IntroState plus an error flow. In
 * the init block, each emission from GetQuizzesUseCase yields the first unsolved quiz index,
 * navigation arguments for the next quiz, and mapped intro text, and then replaces the intro
 * state. The quizId stored there is what sendStartEvent later reports. Any exception from the
 * loading coroutine goes to errorData instead of crashing.
 */
package com.lorsatra.wplay.feat_quiz.intro

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quizstats.QuizStatsController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import error.ErrorData
import usecase.GetQuizIdUseCase
import usecase.GetQuizzesUseCase
import usecase.GetUnsolvedQuizMinimumIndexUseCase
import navargs.QuizNavArgs as NextQuizNavArgs
import un.QuizIntroMapper
import xn.IntroState
import xn.QuizStatus

@HiltViewModel
class QuizIntroViewModel @Inject constructor(
        getQuizzes: GetQuizzesUseCase,
        private val getUnsolvedQuizMinimumIndex: GetUnsolvedQuizMinimumIndexUseCase,
        private val quizStatsController: QuizStatsController,
        private val getQuizIdUseCase: GetQuizIdUseCase,
) : ViewModel() {

    /**
     * Placeholder state (loading, empty texts, FIRST) shown until the first emission is processed.
     */
    private val introState = mutableStateOf(
        IntroState(
            true,
            "",
            "",
            "",
            "",
            QuizStatus.FIRST
        )
    )
    var intro: State<IntroState> = introState
    private var quizId: String? = null
    /**
     * Holds empty placeholder arguments until the first emission replaces them.
     */
    var nextQuizNavArgs = NextQuizNavArgs("", "", 0, false)
        private set

    private val errorFlow = MutableStateFlow<ErrorData?>(null)
    val errorData: StateFlow<ErrorData?> = errorFlow
    private val execptionHandler = ExceptionHandler()

    init {
        viewModelScope.launch(execptionHandler) {
            // collectLatest cancels unfinished work for an older emission when a newer one
            // arrives.
            getQuizzes().collectLatest {
                val nextQuizIndex = getUnsolvedQuizMinimumIndex(it.id)
                // The last argument is true once the index reaches the quiz count: index 5 with 5
                // quizzes gives true.
                nextQuizNavArgs = NextQuizNavArgs(
                        it.id,
                        getQuizIdUseCase(nextQuizIndex),
                        nextQuizIndex,
                        nextQuizIndex >= it.quizzes.size
                )
                // Every emission stores the intro id and reports another intro-screen entry to the
                // stats controller.
                val quizIntro = QuizIntroMapper.getQuizIntro(it).apply {
                    quizId = this.id
                    quizStatsController.enterIntroScreen(this.id)
                }
                // Null intro fields become empty strings, and getQuizProgress queries the unsolved
                // index again.
                introState.value = IntroState(
                        _isLoading = false,
                        title = quizIntro.title ?: "",
                        round = quizIntro.round ?: "",
                        description = quizIntro.description ?: "",
                        backgroundImage = quizIntro.backgroundImage ?: "",
                        quizStatus = getQuizProgress(it.id, it.quizzes.size)
                )
            }
        }
    }

    fun sendStartEvent() {
        // Sends nothing if no emission has set quizId yet.
        quizId?.let { quizStatsController.onClickStart(it) }
    }

    // Derives the quiz status from the first unsolved quiz index.
    private suspend fun getQuizProgress(quizId: String, totalNum: Int): QuizStatus {
        val nextQuizIndex = getUnsolvedQuizMinimumIndex(quizId)
        return when {
            // With totalNum 10, index 0 or below gives FIRST, 4 gives IN_PROGRESS, and 10 or more
            // gives FINISHED.
            nextQuizIndex <= 0 -> QuizStatus.FIRST
            nextQuizIndex >= totalNum -> QuizStatus.FINISHED
            else -> QuizStatus.IN_PROGRESS
        }
    }

    // Publishes any failure of the loading coroutine as error data.
    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // A null exception message is published as an empty string.
            errorFlow.value = ErrorData(message = exception.message ?: "")
        }

    }

}
