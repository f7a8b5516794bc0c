package app.extensions

import android.text.Spannable
import android.text.SpannableString
import androidx.emoji2.text.EmojiSpan as EmojiGlyphSpan
import androidx.emoji2.text.EmojiCompat as EmojiProcessor

fun String?.emoji(): CharSequence {
    return if (isNullOrEmpty()) {
        ""
    } else {
        // If processing throws, the plain string is returned unchanged.
        runCatching {
            EmojiProcessor.get().process(this) ?: this
        }.getOrDefault(this)
    }
}

fun String?.getPreciseLengthWithEmoji(): Int {
    if (this.isNullOrEmpty()) return 0

    val emojiCount = runCatching {
        // Counts each glyph span as one char of the UTF-16 length, e.g. a lone two-char emoji gives 1;
        // on failure the raw length is returned.
        val emojiText: CharSequence = EmojiProcessor.get().process(this, 0, this.length, Int.MAX_VALUE, 1) ?: this
        if (emojiText is Spannable) {
            val spanned = SpannableString.valueOf(emojiText)
            spanned.getSpans(0, emojiText.length, EmojiGlyphSpan::class.java)
                .sumOf { spanned.getSpanEnd(it) - spanned.getSpanStart(it) - 1 }
        } else {
            0
        }
    }.getOrDefault(0)
    return this.length - emojiCount
}
