package app.comment3

import android.view.View

/**
 * Click handler that ignores the view and always reports the same content string.
 */
class ContentClickLambda(private val content: String, private val onContentClick: (String) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onContentClick(content)
    }
}

// Ignores the received text and reports the content with a trailing "0".
class SuffixedContentLambda(private val content: String, private val onContentClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onContentClick(content + "0")
    }
}
