package cue

import android.text.Spanned
import androidx.media3.common.text.Cue
import androidx.media3.common.text.RubySpan
import app.cue.CueProvider

/**
 * A parsed cue with the spans the subtitle view draws itself: the ruby annotations that the
 * parser left on the cue's text.
 */
class SpannedCue(private val cue: Cue) : CueProvider {

    override fun getCue(): Cue = cue

    val spans: List<CellConverter> = (cue.text as? Spanned)?.let { text ->
        text.getSpans(0, text.length, RubySpan::class.java).map { span ->
            BrowseRowSection(text.getSpanStart(span), text.getSpanEnd(span), span.rubyText)
        }
    }.orEmpty()
}
