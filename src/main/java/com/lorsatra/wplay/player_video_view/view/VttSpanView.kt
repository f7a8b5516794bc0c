/*
 * Shows subtitle cue text as a vertical stack of outlined, centered line TextViews, with
 * FrameLayout rows between them that hold smaller ruby annotations. Assigning cueInfo splits the
 * cue text into lines and adds a line and row pair whenever the cue has more lines than there are
 * views. It then shrinks each line's font until the line fits the width, moves every ruby view out
 * of its row into a pool, and places one ruby view per ruby span at a computed x. onSizeChanged
 * repeats the fitting for the new width and moves the ruby views already placed, finding them by
 * tag. setTextSize and setTextAppearance give line views the full size and ruby and pooled views
 * half of it, and they store the textSize and textStyle that new views and later fitting use.
 */
package com.lorsatra.wplay.player_video_view.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils
import cue.BrowseRowSection
import cue.CellConverter
import cue.ChannelRef
import app.cue.CueProvider
import cue.SpannedCue
import app.resources3.ColorResources
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.ui.view.text.OutlineTextView
import typeface.PretendardFonts
import java.util.EmptyStackException
import java.util.Stack

public class VttSpanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Text appearance resource used for every new line and ruby view; 0 means none, and then the
     * PretendardMedium helper sets the font instead.
     */
    private var textStyle = 0
    /**
     * The initial null goes straight to the backing field, so the setter first runs on the first
     * assignment. A ChannelRef supplies text from its format string and any other provider from
     * its cue, and only a SpannedCue contributes ruby spans.
     */
    public var cueInfo: CueProvider? = null
        set(value) {
            field = value
            val text = when (value) {
                is ChannelRef -> value.formatString.get(context)
                null -> null
                else -> value.cue.text
            }
            if (text.isNullOrEmpty()) {
                // Ruby views stay inside the hidden rows until the next non-empty cue moves them
                // back into the pool.
                childViews.forEach { it.visibility = GONE }
                return
            } else {
                val lines = text.splitLines()
                // Example: a three-line cue with lineCount 2 adds one pair. A cue with fewer lines
                // adds nothing, and fillTexts hides the unused line views.
                val missingLines = lines.size - lineCount
                if (missingLines > 0) {
                    repeat(missingLines) {
                        val normalView = createLineView()
                        val rubyContainer = FrameLayout(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            visibility = GONE
                        }
                        lineCount++
                        val firstNormalIndex = childViews.indexOfLast { it is TextView }
                        // Both views go in at the same index, so the row lands in front of the new
                        // line: [R, T, T, R] becomes [R, T, Rnew, Tnew, T, R], which puts the new
                        // line just before the last one.
                        addView(normalView, 0.coerceAtLeast(firstNormalIndex))
                        addView(rubyContainer, 0.coerceAtLeast(firstNormalIndex))
                    }
                }
                val textViews: List<TextView> = getTextViews()
                textViews.fillTexts(lines)
                // Every ruby view is detached and pooled before new ones are placed, so a cue with
                // fewer spans leaves no stale annotation. This runs even when rubyEnabled is false
                // or the cue has no spans, and then all rows stay empty and hidden.
                viewGroups.forEach { group ->
                    group.childViews.forEach {
                        if (it is TextView) {
                            pool.push(it)
                        }
                    }
                    group.removeAllViews()
                }
                viewGroups.forEach { group ->
                    group.visibility = GONE
                }

                if (rubyEnabled) {
                    val spans = when (value) {
                        is SpannedCue -> value.spans
                        else -> null
                    } ?: return
                    // This must follow fillTexts, because it measures with the line views' paints
                    // at their fitted sizes.
                    val rubyViewStates = textViews.computeRubyStates(spans, lines)
                    rubyViewStates.forEachIndexed { index, (text, line, x) ->
                        val textView: TextView = viewGroups[line].let { root ->
                            try {
                                // Reuses a pooled view when one exists; Stack.pop throws
                                // EmptyStackException on an empty pool, and then a new view is
                                // made.
                                pool.pop()
                            } catch (e: EmptyStackException) {
                                createRubyView()
                            } catch (e: IndexOutOfBoundsException) {
                                createRubyView()
                            }
                        }
                        // The tag is the state's position in the list; onSizeChanged uses it to
                        // find this view again.
                        textView.tag = index
                        textView.text = text
                        // x is relative to the full-width row; subtracting the left padding makes
                        // the glyphs, not the view's padded edge, start at the computed position.
                        textView.x = x - textView.paddingLeft
                        // Line i's ruby goes to the i-th FrameLayout in child order; with two
                        // lines the first row sits above the first line and the last row below the
                        // last line.
                        val group = viewGroups[line]
                        group.addView(textView)
                        group.visibility = VISIBLE
                    }
                }
            }
        }
    /**
     * Read only when a cue is assigned and on size changes, so changing it shows no effect until
     * one of those runs.
     */
    public var rubyEnabled: Boolean = true
    /**
     * Stored in pixels because it is read back from TextView.textSize. It stays 0 until the style
     * attribute, setTextAppearance, setTextSize or a direct assignment sets it, and fillTexts
     * applies it to every line on each pass.
     */
    public var textSize: Float = 0f
    /**
     * Number of line TextViews, which is also the number of ruby rows; it only grows.
     */
    private var lineCount = 0

    private val strokeColor = AppResourceUtils.getColor(context, ColorResources.black_alpha_87)
    private val strokeWidth = DimensionUtils.getDp(1f)

    // Ruby views taken out of their rows, reused for the next cue
    private val pool = Stack<TextView>()

    /**
     * Kotlin runs initializers in order, so this block must stay below strokeColor, strokeWidth,
     * lineCount and pool. Placed earlier, it would read unset stroke values, and lineCount's own
     * initializer would then reset the count to 0.
     */
    init {
        orientation = VERTICAL
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.VttSpanView)
            textStyle = ta.getResourceId(R.styleable.VttSpanView_textStyle, textStyle)
            ta.recycle()
        }
        // Builds the starting layout of a ruby row, two lines and a ruby row; cueInfo later
        // inserts further pairs between these.
        listOf(LineType.RUBY, LineType.NORMAL, LineType.NORMAL, LineType.RUBY).forEach { type ->
            when (type) {
                LineType.NORMAL -> {
                    val view = createLineView()
                    addView(view)
                    lineCount++
                    if (textStyle != 0) textSize = view.textSize
                }

                LineType.RUBY -> {
                    val container = FrameLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        visibility = GONE
                    }
                    addView(container)
                }
            }
        }
    }

    private val View.childViews: ArrayList<View> get() = childViews(this)
    private val ViewGroup.childViews: ArrayList<View> get() = childViews(this)
    /**
     * Returns a snapshot of the direct children, or an empty list for a view that is not a
     * ViewGroup.
     */
    private fun childViews(view: View): ArrayList<View> {
        return ArrayList<View>().also { list ->
            (0 until ((view as? ViewGroup)?.childCount ?: 0)).forEach { index ->
                val child = (view as? ViewGroup)?.getChildAt(index) as View
                list.add(child)
            }
        }
    }

    // Splits on '\n'; a trailing line break adds no empty line
    private fun CharSequence.splitLines(): ArrayList<CharSequence> {
        val list = ArrayList<CharSequence>()
        var start = 0
        var end = 0
        // Traces: "a\n\nb" gives ["a", "", "b"], and "a\n" gives ["a"].
        this.forEach {
            end++
            if (it == '\n') {
                list.add(this.subSequence(start, end - 1))
                start = end
            } else if (end >= this.length) {
                list.add(this.subSequence(start, this.length))
            }
        }
        return list
    }

    /**
     * Line views start GONE, and fillTexts shows them. Their horizontal centering in the vertical
     * layout is what the ruby x calculation relies on.
     */
    private fun createLineView(): OutlineTextView {
        return OutlineTextView(context).apply {
            if (textStyle != 0) {
                TextViewCompat.setTextAppearance(this, textStyle)
            } else {
                PretendardFonts.PretendardMedium(this)
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            gravity = Gravity.CENTER_HORIZONTAL
            visibility = GONE
            setStroke(strokeColor, strokeWidth)
        }
    }

    /**
     * No visibility is set, so a ruby view shows whenever its row is VISIBLE.
     */
    private fun createRubyView(): OutlineTextView {
        return OutlineTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (textStyle != 0) {
                TextViewCompat.setTextAppearance(this, textStyle)
            } else {
                PretendardFonts.PretendardMedium(this)
            }
            gravity = Gravity.CENTER_HORIZONTAL
            // The size is half of the textSize property once it is set. Before that, it is half of
            // the view's own text size from the text appearance or the font helper.
            val baseSize = if (this@VttSpanView.textSize > 0f) this@VttSpanView.textSize else this.textSize
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize / 2f)
            setStroke(strokeColor, strokeWidth)
        }
    }

    /**
     * The receiver is the line TextViews, in the same order as the text lines. Only
     * BrowseRowSection spans with non-empty text that falls on some line produce a state.
     */
    private fun List<TextView>.computeRubyStates(
        spans: List<CellConverter>,
        text: List<CharSequence>
    ): ArrayList<RubyViewState> {
        return ArrayList<RubyViewState>().also { list ->
            spans.forEach { s ->
                when (s) {
                    is BrowseRowSection -> {
                        val span = s

                        val rubyText = span.text ?: return@forEach
                        if (rubyText.isNullOrEmpty()) return@forEach

                        var index = span.startIndex
                        var normalTextLineIndex = -1
                        var lineStartIndex = 0

                        for (lineIndex in text.indices) {
                            val line = text[lineIndex]

                            val lineEndIndex = lineStartIndex + line.length
                            if (index >= lineEndIndex) {
                                lineStartIndex = lineEndIndex
                                // The removed line break no longer counts toward the index
                                index--
                            } else {
                                normalTextLineIndex = lineIndex
                                break
                            }
                        }

                        if (normalTextLineIndex < 0) return@forEach

                        // peek leaves the view in the pool, because it is used only for its paint
                        // at ruby size. A newly made view is pushed so that the setter's pop can
                        // reuse it.
                        val rubyView: TextView = try {
                            pool.peek()
                        } catch (e: EmptyStackException) {
                            createRubyView().apply {
                                pool.push(this)
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            createRubyView().apply {
                                pool.push(this)
                            }
                        }

                        val rubyTextWidth = rubyView.paint.measureText(rubyText, 0, rubyText.length)

                        val textWidth = run {
                            val textView = this[normalTextLineIndex]
                            val line = text[normalTextLineIndex]
                            textView.paint.measureText(line, 0, line.length)
                        }
                        val rubyStartX = run {
                            val textView = this[normalTextLineIndex]
                            val line = text[normalTextLineIndex]
                            // Width of the line's text before the ruby's base text starts.
                            val rubyStartX = textView.paint.measureText(line, 0, index - lineStartIndex)

                            rubyStartX
                        }
                        val rubyWidth = run {
                            val textView = this[normalTextLineIndex]
                            val line = text[normalTextLineIndex]
                            // Width of endIndex minus startIndex characters from the offset,
                            // measured within this one line.
                            val rubyTextWidth = textView.paint.measureText(
                                line, index - lineStartIndex, index - lineStartIndex + (span.endIndex - span.startIndex)
                            )

                            rubyTextWidth
                        }

                        // Centers the ruby text over its base text inside the horizontally centered line
                        val x = (width / 2) - (textWidth / 2) + rubyStartX + (rubyWidth / 2) - (rubyTextWidth / 2)
                        list.add(
                            RubyViewState(
                                rubyText,
                                normalTextLineIndex,
                                x
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects only the direct TextView children, which are the line views in order; ruby views
     * sit inside rows and are left out.
     */
    private fun View.getTextViews(): ArrayList<TextView> {
        return ArrayList<TextView>().also { list ->
            this.childViews.forEach {
                if (it is TextView) {
                    list.add(it)
                }
            }
        }
    }

    // Shrinks the font in 5% steps until the line fits the view width
    private fun List<TextView>.fillTexts(text: List<CharSequence?>) {
        // Each pass resets the line to textSize before measuring, so a previous shrink never
        // carries over. Example: width 500 and a line measuring 620 shrinks through multipliers
        // 0.95, 0.9 and 0.85 and stops at 0.8, at about 496.
        forEachIndexed { index, textView ->
            val line = text.getOrNull(index)
            textView.visibility = if (line.isNullOrEmpty()) GONE else VISIBLE
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (!line.isNullOrEmpty()) {
                var measuredTextWidth = textView.paint.measureText(line, 0, line.length)
                var fontSizeMultiplier = 1f
                // Before the first layout the width is 0, so there is no shrinking; onSizeChanged
                // runs the fitting again once a width exists.
                if (width > 0) {
                    while (measuredTextWidth > width) {
                        fontSizeMultiplier -= 0.05f
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * fontSizeMultiplier)
                        measuredTextWidth = textView.paint.measureText(line, 0, line.length)
                    }
                }
            }
            textView.text = line
        }
    }

    private val View.viewGroups: ArrayList<ViewGroup> get() = viewGroups(this)
    /**
     * Returns the direct ViewGroup children, which are the ruby rows in child order.
     */
    private fun viewGroups(view: View): ArrayList<ViewGroup> {
        return ArrayList<ViewGroup>().also { list ->
            (view as? ViewGroup)?.childViews?.forEach {
                if (it is ViewGroup) list.add(it)
            }
        }
    }

    /**
     * Refits the lines for the new width and only moves ruby views that already exist; it adds or
     * removes none, and a state whose tag has no matching view is skipped.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val text = when (val info = cueInfo) {
            is ChannelRef -> info.formatString.get(context)
            null -> null
            else -> info.cue.text
        }
        if (!text.isNullOrEmpty()) {
            val lines = text.splitLines()
            val textViews: List<TextView> = getTextViews()
            textViews.fillTexts(lines)
            if (rubyEnabled) {
                val spans = when (val info = cueInfo) {
                    is SpannedCue -> info.spans
                    else -> null
                } ?: return
                val rubyViewStates = textViews.computeRubyStates(spans, lines)
                rubyViewStates.forEachIndexed { index, (text, line, x) ->
                    val textView: View? = viewGroups[line].let { group ->
                        group.childViews.find { it.tag == index }
                    }
                    if (textView != null) {
                        textView.x = x - textView.paddingLeft
                    }
                }
            }
        }
    }

    /**
     * The text appearance sets a full-size font, so ruby and pooled views are halved right after
     * it is applied. textSize ends up as the size of the last line view visited.
     */
    public fun setTextAppearance(resId: Int) {
        textStyle = resId
        pool.forEach {
            TextViewCompat.setTextAppearance(it, resId)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize / 2)
        }
        childViews.forEach { view ->
            when (view) {
                is TextView -> {
                    TextViewCompat.setTextAppearance(view, resId)
                    textSize = view.textSize
                }
                is ViewGroup -> {
                    view.childViews.forEach { child ->
                        if (child is TextView) {
                            TextViewCompat.setTextAppearance(child, resId)
                            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.textSize / 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * This two-argument signature does not clash with the one-argument setter that the textSize
     * property generates. textSize stores the resulting pixel size whatever unit is passed.
     */
    public fun setTextSize(unit: Int, size: Float) {
        pool.forEach { it.setTextSize(unit, size / 2) }
        childViews.forEach { view ->
            when (view) {
                is TextView -> {
                    view.setTextSize(unit, size)
                    textSize = view.textSize
                }
                is ViewGroup -> {
                    view.childViews.forEach { child ->
                        if (child is TextView) {
                            child.setTextSize(unit, size / 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * line indexes the text lines, the line views and the ruby rows alike; x is in row coordinates
     * before the padding adjustment.
     */
    private data class RubyViewState(val text: CharSequence?, val line: Int, val x: Float)
    /**
     * Used only to build the starting layout in init.
     */
    private enum class LineType { NORMAL, RUBY }

    public companion object
}
