package com.lorsatra.wplay.quiz

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonParser
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.R
import com.lorsatra.wplay.feat_quiz.QuizActivity
import com.lorsatra.wplay.helpers.RegionHelper
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The quiz as a signed-in user plays it: the intro of the server's running round, each problem's
 * clip title typed (a wrong title is asked again, giving up counts as wrong), the result of each,
 * then the score card for the correct count, shared by message. Nothing in the app opens
 * QuizActivity, so the test starts it as an intent of the app would.
 */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** Types [text] into the screen's text field, as the keyboard does. */
    private fun type(activity: Activity, text: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val field = nodes(roots(activity.window.decorView).single().semanticsOwner.unmergedRootSemanticsNode)
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Host.idle(activity, 2)
    }

    private fun answer(activity: Activity, title: String) {
        type(activity, title)
        assertTrue(Host.click(activity, "Submit"))
        Host.idle(activity)
    }

    @Test
    fun aUserPlaysTheRoundToItsScoreAndSharesIt() {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER)
        Host.signIn("viewer@localhost")
        // The share targets that the region's answer leaves.
        RegionHelper.sharesPref.set(listOf("message"))
        val quiz = Host.start(Intent(main, QuizActivity::class.java))

        assertTrue(Host.texts(quiz).containsAll(listOf("Round 1", "Name That Scene")))
        assertTrue(Host.click(quiz, "Start quiz"))
        Host.idle(quiz)
        assertTrue(Host.texts(quiz).containsAll(listOf("Q1 / 3", "12 letters")))
        answer(quiz, "harbor lights")
        assertTrue(Host.texts(quiz).containsAll(listOf("Correct!", "Harbor Lights")))

        assertTrue(Host.click(quiz, "Next quiz"))
        Host.idle(quiz)
        answer(quiz, "Harbor Lights")
        assertTrue(Host.texts(quiz).containsAll(listOf("Q2 / 3", "Not quite. Try again.")))
        assertTrue(Host.click(quiz, "Give up"))
        Host.idle(quiz)
        assertTrue(Host.texts(quiz).containsAll(listOf("Wrong", "Winter Road")))

        assertTrue(Host.click(quiz, "Next quiz"))
        Host.idle(quiz)
        answer(quiz, "Paper Moon Station")
        assertTrue(Host.click(quiz, "See your score"))
        Host.idle(quiz)
        assertTrue(Host.texts(quiz).containsAll(listOf("2 / 3 correct", "Film fan")))

        assertTrue(Host.click(quiz, quiz.getString(R.string.chat_fragment_invite_trigger_message)))
        val shared = shadowOf(Host.app).nextStartedActivity
        assertEquals("sms:", shared.dataString)
        assertEquals("My Name That Scene score: Film fan\n${BuildConfig.API_DOMAIN}/quiz/qz1", shared.getStringExtra("sms_body"))

        val data = JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject
        val answers = data.getAsJsonObject("activity").getAsJsonArray("quiz_answers").map { it.asJsonObject }
        assertEquals(listOf("qz1-1" to true, "qz1-2" to false, "qz1-3" to true), answers.map { it["quiz"].asString to it["correct"].asBoolean })

        // Playing again forgets this device's answers: the intro offers the round from its start.
        assertTrue(Host.click(quiz, "Play again"))
        Host.idle(quiz)
        assertTrue(Host.texts(quiz).contains("Start quiz"))
    }
}
