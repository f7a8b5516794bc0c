package com.lorsatra.wplay.contentDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.google.gson.JsonParser
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A detail's comments as its information tab shows them, and its description (with native graphics, which
 * measure their text: the host's legacy text takes any comment in one line).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ContentDetailCommentTest {
    @After
    fun stop() = Host.stopServer()

    /** A long comment shows its first lines and "more", whose tap opens the comment's page with all of it. */
    @Test
    fun aLongCommentsMoreOpensItsPage() {
        val server = Host.startServer()
        val comment = "The storm episode stayed with me for days." + " The harbor lights, the waiting and the long winter nights.".repeat(12)
        synchronized(server.data) {
            server.data.`object`("activity").getAsJsonArray("ratings").add(JsonParser.parseString("""{"user": "u7101", "content": "s1001", "rating": 3.5, "comment": "$comment"}"""))
        }
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        val nav = screen.getNavHostFragment().navController
        nav.navigate(ContentRelation(type = "contents", id = "s1001", contentTypeString = "tv_seasons").contentDetailDeeplink())
        Host.idle(screen, 20)
        assertTrue(Host.click(screen, "Content information"))
        Host.views(screen.window.decorView).single { it.id == R.id.showMore && it.isShown }.performClick()
        Host.idle(screen, 20)
        assertEquals(R.id.commentDetailFragment, nav.currentDestination?.id)
        assertTrue(Host.texts(screen).toString(), comment in Host.texts(screen))
    }

    /**
     * A long description shows its first two lines, ending in an ellipsis, and its show-more label after the
     * last line's end, or below it: over none of its text. So does a story that fills its two lines to their end:
     * it ends short, and the label follows it.
     */
    @Test
    fun theDescriptionsShowMoreLabelCoversNoneOfItsText() {
        val server = Host.startServer()
        synchronized(server.data) {
            server.data.find("contents", "code", "s1001").addProperty("story", "A lighthouse keeper's family keeps a small harbor town running" +
                " through one long winter, while the ferry stops and the lamp has to burn every night until the ice breaks in spring.")
            server.data.list("contents").add(JsonParser.parseString("""{"code": "m5101", "content_type": "movies", "domain": "video", "title": "Ferry Lights",
                "story": "Every evening the old ferryman rows his boat across the misty lake, carrying travelers, letters and lanterns.",
                "year": 2023, "genres": ["Drama"], "nations": ["Korea"], "film_rating_code": "all", "duration": 10, "tags": [], "actors": [], "directors": []}"""))
        }
        val screen = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        screen.getNavHostFragment().navController.navigate(ContentRelation(type = "contents", id = "s1001", contentTypeString = "tv_seasons").contentDetailDeeplink())
        Host.idle(screen, 20)
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        fun node(start: String) = roots(screen.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(start) } }
        val label = node("Show more").boundsInRoot
        val description = node("A lighthouse keeper")
        val text = mutableListOf<TextLayoutResult>().also { description.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        val box = description.boundsInRoot
        val lastEnd = box.left + text.getLineRight(text.lineCount - 1)
        assertTrue("label $label, text $box to $lastEnd", text.lineCount == 2 && (label.left >= lastEnd || label.top >= box.bottom))
        assertTrue(text.layoutInput.text.text, text.layoutInput.text.endsWith("\u2026") && !text.hasVisualOverflow)

        screen.getNavHostFragment().navController.run { popBackStack(); navigate(ContentRelation(type = "contents", id = "m5101", contentTypeString = "movies").contentDetailDeeplink()) }
        Host.idle(screen, 20)
        val story = node("Every evening")
        val full = mutableListOf<TextLayoutResult>().also { story.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        val storyEnd = story.boundsInRoot.left + full.getLineRight(full.lineCount - 1)
        assertTrue("label ${node("Show more").boundsInRoot}, story to $storyEnd", full.layoutInput.text.endsWith("\u2026") && storyEnd < node("Show more").boundsInRoot.left)
    }
}
