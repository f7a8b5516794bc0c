/*
 * Builds the state for a quiz score screen, keyed by a quiz id read from saved navigation
 * arguments. The score is fetched once and shared. Once it is non-null, it is combined with the
 * stream of quiz sets and the solved answers to form the UI state, and its share info is exposed
 * separately. Share targets are loaded only on request, from a callback-based controller. Stats
 * events are sent when the screen is entered, reset, saved as an image or shared.
 */
package com.lorsatra.wplay.feat_quiz.score

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quizstate.QuizScoreUiState
import quizstats.QuizStatsController
import com.lorsatra.wplay.core.dto.quiz.QuizScore
import com.lorsatra.wplay.core.dto.quiz.QuizShareInfo
import com.lorsatra.wplay.core.dto.quiz.Quizzes
import com.lorsatra.wplay.share.data.ShareAppItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.layout.ShareController as ShareAppController
import app.share.ShareReference as ShareReferrer
import errorstate.ErrorState
import quizusecase.ClearThisSession
import quizusecase.GetQuizScore
import usecase.GetQuizzesUseCase as GetQuizzes
import quizusecase.GetSolvedQuizAnswers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class QuizScoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getQuizzes: GetQuizzes,
    getQuizScore: GetQuizScore,
    private val getSolvedQuizAnswers: GetSolvedQuizAnswers,
    private val shareAppController: ShareAppController,
    private val clearThisSession: ClearThisSession,
    private val quizStatsController: QuizStatsController,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException if the argument is absent, so the view model
     * cannot be built without a quiz id.
     */
    private val quizzesId: String = checkNotNull(savedStateHandle.get<String>("quizzesId"))

    private val mutableErrorData: MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    val errorData: StateFlow<ErrorState?> = mutableErrorData

    /**
     * When invoked, logs the exception and publishes its message as the error state; a null
     * message becomes an empty cause.
     */
    private val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, ex ->
        ex.printStackTrace()
        mutableErrorData.value = ErrorState(cause = ex.message.orEmpty())
    }

    /**
     * Sends the score only on success; on failure the exception is rethrown from the flow. Lazily
     * starts on the first subscriber and holds null until a value arrives.
     */
    private val score: StateFlow<QuizScore?> = channelFlow {
        val result = getQuizScore(quizzesId)
        if (result.isSuccess) {
            send(result.getOrThrow())
        }
        result.exceptionOrNull()?.also { throw it }
    }.stateIn(viewModelScope + handler, SharingStarted.Lazily, null)

    /**
     * Relays each quiz set emitted by the use case.
     */
    private val quizzesFlow: Flow<Quizzes> = channelFlow {
        getQuizzes().collectLatest { quizzes ->
            send(quizzes)
        }
    }

    /**
     * Emits only after a non-null score and at least one quiz set exist; each later quiz set reads
     * the solved answers again. Eagerly starts at construction, which also starts the lazy score
     * flow. Example: 10 quizzes with 7 answers marked correct give total 10 and correct 7.
     */
    val quizScore: StateFlow<QuizScoreUiState> = combine(
        score.filterNotNull(), quizzesFlow
    ) { quizScore, quizzes ->
        val solvedAnswerList = getSolvedQuizAnswers(quizzes.id)
        QuizScoreUiState(
            isLoading = false,
            title = quizzes.title.orEmpty(),
            round = quizzes.round.orEmpty(),
            total = quizzes.quizzes.size,
            correct = solvedAnswerList.count { it.correct },
            imageUrl = quizScore.imageUrl.orEmpty(),
            scoreText = quizScore.text.orEmpty(),
            scoreSubtext = quizScore.subtext.orEmpty(),
            resId = quizScore.bgColor,
        )
    }.flowOn(handler).stateIn(
        viewModelScope, SharingStarted.Eagerly, QuizScoreUiState(
            isLoading = true,
            "", "", 0, 0, "", "", "", 0,
        )
    )

    /**
     * Only a non-null share info passes; until then subscribers see five empty strings.
     */
    val quizShareInfo: StateFlow<QuizShareInfo> =
        score.map { it?.quizShareInfo }.filterNotNull().flowOn(handler).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            QuizShareInfo("", "", "", "", "")
        )

    private val mutableShareAppList: MutableStateFlow<List<ShareAppItem>> =
        MutableStateFlow(emptyList())
    val shareAppList: StateFlow<List<ShareAppItem>> = mutableShareAppList

    init {
        // Runs once per view model instance, when it is created.
        quizStatsController.enterScoreScreen(quizzesId)
    }

    /**
     * Suspends, so the caller resumes only after the session for this quiz id is cleared.
     */
    suspend fun clearSession() {
        clearThisSession(quizzesId)
    }

    fun requestCustomShareAppList(context: Context) {
        viewModelScope.launch {
            // Repeats until the list is replaced without a concurrent update in between.
            do {
                val currentList = mutableShareAppList.value
                // Suspends until a callback resumes it with the ordered shares, or with none on an
                // error, so the score stays shown with no share targets.
                val orderedList = suspendCoroutine { continuation ->
                    shareAppController.getOrderedShares(context).subscribe({
                        // suspendCoroutine allows a single resume; a second resume on the same
                        // continuation throws IllegalStateException.
                        continuation.resume(it)
                    }, {
                        it.printStackTrace()
                        continuation.resume(emptyList<String>())
                    })

                }
                // Builds the list from the ordered shares and drops any entry whose referrer is
                // the event share.
                val shareList = shareAppController.getCustomShareAppList(context, orderedList, null).filterNot {
                    it.referrer == ShareReferrer.REF_EVENT_SHARE
                }
            } while (!mutableShareAppList.compareAndSet(currentList, shareList))
        }
    }

    fun sendResetEvent() {
        quizStatsController.resetQuiz(quizzesId)
    }

    fun sendSaveImageEvent() {
        quizStatsController.saveScoreImage(quizzesId)
    }

    /**
     * A null referrer, or a null share type, is sent as an empty string.
     */
    fun sendShareEvent(shareReferrer: ShareReferrer?) {
        quizStatsController.shareQuiz(quizzesId, shareReferrer?.shareType.orEmpty())
    }
}
