package app.extensions

import android.text.Spannable
import android.text.SpannableString
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.EmojiCompat

fun String?.emoji(): CharSequence {
    return if (isNullOrEmpty()) {
        ""
    } else {
        // If processing throws, the plain string is returned unchanged.
        runCatching {
            EmojiCompat.get().process(this) ?: this
        }.getOrDefault(this)
    }
}

fun String?.getPreciseLengthWithEmoji(): Int {
    if (this.isNullOrEmpty()) return 0

    val emojiCount = runCatching {
        // Counts each glyph span as one char of the UTF-16 length, e.g. a lone two-char emoji gives 1;
        // on failure the raw length is returned.
        val emojiText: CharSequence = EmojiCompat.get().process(this, 0, this.length, Int.MAX_VALUE, 1) ?: this
        if (emojiText is Spannable) {
            val spanned = SpannableString.valueOf(emojiText)
            spanned.getSpans(0, emojiText.length, EmojiSpan::class.java)
                .sumOf { spanned.getSpanEnd(it) - spanned.getSpanStart(it) - 1 }
        } else {
            0
        }
    }.getOrDefault(0)
    return this.length - emojiCount
}
