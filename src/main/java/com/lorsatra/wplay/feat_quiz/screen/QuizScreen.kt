package com.lorsatra.wplay.feat_quiz.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.share.ShareReference
import coil.compose.AsyncImage
import com.lorsatra.wplay.R
import com.lorsatra.wplay.feat_quiz.intro.QuizIntroViewModel
import com.lorsatra.wplay.feat_quiz.problem.QuizProblemViewModel
import com.lorsatra.wplay.feat_quiz.result.QuizProblemResultViewModel
import com.lorsatra.wplay.feat_quiz.score.QuizScoreViewModel
import kotlin.time.TimeSource
import kotlinx.coroutines.launch
import navargs.QuizNavArgs
import quizresult.AnswerResult
import share.ShareUtil
import xn.QuizStatus

private const val INTRO = "intro"

/**
 * The quiz: its intro, then each problem and its result in turn, then the round's score. A problem
 * and its result replace each other on the back stack, so going back from any of them returns to
 * the intro.
 */
@Composable
fun QuizScreen(onBackPressed: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = INTRO) {
        composable(INTRO) {
            QuizIntro(hiltViewModel(), onNext = navController::navigateTo, onBackPressed = onBackPressed)
        }
        composable(
            "problem/{quizzesId}/{quizId}/{quizProblemIndex}",
            arguments = listOf(
                navArgument("quizzesId") { type = NavType.StringType },
                navArgument("quizId") { type = NavType.StringType },
                navArgument("quizProblemIndex") { type = NavType.IntType },
            ),
        ) { entry ->
            val quizzesId = entry.arguments?.getString("quizzesId").orEmpty()
            val index = entry.arguments?.getInt("quizProblemIndex") ?: 0
            QuizProblem(hiltViewModel(), onAnswered = { result ->
                navController.navigate("result/$quizzesId/$index/${result.name}") { popUpTo(INTRO) }
            }, onBackPressed = onBackPressed)
        }
        composable(
            "result/{quizzesId}/{quizProblemIndex}/{quizResult}",
            arguments = listOf(
                navArgument("quizzesId") { type = NavType.StringType },
                navArgument("quizProblemIndex") { type = NavType.IntType },
                navArgument("quizResult") { type = NavType.EnumType(AnswerResult::class.java) },
            ),
        ) {
            QuizResult(hiltViewModel(), onNext = navController::navigateTo)
        }
        composable(
            "score/{quizzesId}",
            arguments = listOf(navArgument("quizzesId") { type = NavType.StringType }),
        ) {
            QuizScore(hiltViewModel(), onPlayAgain = {
                navController.navigate(INTRO) { popUpTo(0) }
            }, onBackPressed = onBackPressed)
        }
    }
}

/** To the next problem that [args] name, or to the score once the round is done. */
private fun NavController.navigateTo(args: QuizNavArgs) {
    val route = if (args.isLastProblem) {
        "score/${args.parentQuizId}"
    } else {
        "problem/${args.parentQuizId}/${args.nextQuizId}/${args.problemNumber}"
    }
    navigate(route) { popUpTo(INTRO) }
}

@Composable
private fun QuizPage(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

@Composable
private fun QuizText(text: String) {
    Text(text, color = Color.White)
}

@Composable
private fun QuizLoading() {
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A failure of a page that has nothing to show without its data: its message and a way out. */
@Composable
private fun QuizError(message: String, onClose: () -> Unit) {
    QuizPage {
        QuizText(stringResource(R.string.quiz_error, message))
        Button(onClick = onClose) { Text(stringResource(R.string.quiz_close)) }
    }
}

@Composable
private fun QuizIntro(viewModel: QuizIntroViewModel, onNext: (QuizNavArgs) -> Unit, onBackPressed: () -> Unit) {
    val intro by viewModel.intro
    val error by viewModel.errorData.collectAsState()
    error?.let { return QuizError(it.message, onBackPressed) }
    if (intro.isLoading) return QuizLoading()
    Box(Modifier.fillMaxSize()) {
        AsyncImage(model = intro.backgroundImage, contentDescription = null, modifier = Modifier.fillMaxSize())
        QuizPage {
            QuizText(intro.round)
            QuizText(intro.title)
            QuizText(intro.description)
            Button(onClick = {
                viewModel.sendStartEvent()
                onNext(viewModel.nextQuizNavArgs)
            }) {
                Text(
                    stringResource(
                        when (intro.quizStatus) {
                            QuizStatus.FIRST -> R.string.quiz_start
                            QuizStatus.IN_PROGRESS -> R.string.quiz_continue
                            QuizStatus.FINISHED -> R.string.quiz_see_score
                        }
                    )
                )
            }
        }
    }
}

/**
 * A problem: the user types the title and submits it; a wrong title can be tried again, and giving
 * up ends the problem as wrong. The time from the problem's start is sent with the answer.
 */
@Composable
private fun QuizProblem(viewModel: QuizProblemViewModel, onAnswered: (AnswerResult) -> Unit, onBackPressed: () -> Unit) {
    val quiz by viewModel.quiz.collectAsState()
    val error by viewModel.errorData.collectAsState()
    val started = remember { TimeSource.Monotonic.markNow() }
    val scope = rememberCoroutineScope()
    var answer by rememberSaveable { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    val wrongMessage = stringResource(R.string.quiz_wrong_try_again)
    error?.let { return QuizError(it.message, onBackPressed) }
    if (quiz.isLoading) return QuizLoading()
    QuizPage {
        QuizText(stringResource(R.string.quiz_problem_number, quiz.problemNumber, quiz.totalCount))
        QuizText(quiz.problem.words.joinToString("   ") { word -> word.map { "_" }.joinToString(" ") })
        QuizText(stringResource(R.string.quiz_answer_letters, quiz.problem.length))
        OutlinedTextField(
            value = answer,
            onValueChange = { answer = it },
            label = { Text(stringResource(R.string.quiz_answer_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        message?.let { QuizText(it) }
        Button(onClick = {
            scope.launch {
                viewModel.checkIsAnswerCorrect(answer).fold(
                    onSuccess = { correct ->
                        if (correct) {
                            viewModel.submitAnswer(answer, started.elapsedNow()).fold(
                                onSuccess = { onAnswered(AnswerResult.CORRECT) },
                                onFailure = { message = it.message },
                            )
                        } else {
                            message = wrongMessage
                        }
                    },
                    onFailure = { message = wrongMessage },
                )
            }
        }) { Text(stringResource(R.string.quiz_submit)) }
        TextButton(onClick = {
            scope.launch {
                viewModel.skipAnswer(started.elapsedNow()).fold(
                    onSuccess = { onAnswered(AnswerResult.WRONG) },
                    onFailure = { message = it.message },
                )
            }
        }) { Text(stringResource(R.string.quiz_skip)) }
    }
}

@Composable
private fun QuizResult(viewModel: QuizProblemResultViewModel, onNext: (QuizNavArgs) -> Unit) {
    val result by viewModel.result.collectAsState()
    val navArgs by viewModel.quizNavArgs.collectAsState()
    val error by viewModel.errorData.collectAsState()
    error?.let {
        AlertDialog(
            onDismissRequest = viewModel::dismissErrorDialog,
            confirmButton = { TextButton(onClick = viewModel::dismissErrorDialog) { Text(stringResource(R.string.quiz_close)) } },
            text = { Text(stringResource(R.string.quiz_error, it.message)) },
        )
    }
    if (result.isLoading) return QuizLoading()
    QuizPage {
        QuizText(stringResource(if (result.result == AnswerResult.CORRECT) R.string.quiz_correct else R.string.quiz_wrong))
        QuizText(stringResource(R.string.quiz_problem_number, result.problemNumber, result.quizTotalProblemCount))
        QuizText(result.problem.words.joinToString(" "))
        if (result.correctRate >= 0) QuizText(stringResource(R.string.quiz_correct_rate, result.correctRate))
        OutlinedButton(onClick = { if (result.isWished) viewModel.cancelWishContent() else viewModel.wishContent() }) {
            Text(stringResource(if (result.isWished) R.string.quiz_kept else R.string.quiz_keep))
        }
        Button(onClick = { onNext(navArgs) }) {
            Text(stringResource(if (result.isLastProblem) R.string.quiz_see_score else R.string.quiz_next))
        }
    }
}

@Composable
private fun QuizScore(viewModel: QuizScoreViewModel, onPlayAgain: () -> Unit, onBackPressed: () -> Unit) {
    val score by viewModel.quizScore.collectAsState()
    val error by viewModel.errorData.collectAsState()
    val shareInfo by viewModel.quizShareInfo.collectAsState()
    val shareApps by viewModel.shareAppList.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { viewModel.requestCustomShareAppList(context) }
    error?.let { return QuizError(it.cause, onBackPressed) }
    if (score.isLoading) return QuizLoading()
    QuizPage {
        QuizText(score.round)
        QuizText(score.title)
        Column(
            modifier = Modifier.fillMaxWidth().background(Color(score.resId)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            AsyncImage(model = score.imageUrl, contentDescription = null)
            QuizText(stringResource(R.string.quiz_score_count, score.correct, score.total))
            QuizText(score.scoreText)
            QuizText(score.scoreSubtext)
        }
        // The score card's message and link go to the app the user picks; the others' list ends
        // with copying the link and the system's share sheet.
        shareApps.forEach { app ->
            OutlinedButton(onClick = {
                viewModel.sendShareEvent(app.referrer)
                val message = shareInfo.message + "\n" + shareInfo.shareUrl
                when (app.referrer) {
                    ShareReference.REF_MESSAGE -> ShareUtil.shareSMS(context, message)
                    ShareReference.REF_X -> ShareUtil.shareX(context, message)
                    ShareReference.REF_LINE -> ShareUtil.shareLine(context, message)
                    ShareReference.REF_FACEBOOK_MESSENGER -> ShareUtil.shareFacebookMessenger(context, message)
                    ShareReference.REF_COPY_TO_PASTE -> ShareUtil.copyToClipBoard(context, message)
                    else -> ShareUtil.shareOthers(context, message)
                }
            }) { Text(app.label ?: stringResource(app.labelResId)) }
        }
        Button(onClick = {
            scope.launch {
                viewModel.sendResetEvent()
                viewModel.clearSession()
                onPlayAgain()
            }
        }) { Text(stringResource(R.string.quiz_play_again)) }
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.quiz_close)) }
    }
}
