/*
 * Maps a character offset to a callback argument: invoke asks the captured text for the string
 * annotations that cover that offset, keeps only the first match's item and forwards it, and calls
 * nothing when no annotation matches.
 */
package app.cell.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Passes the item of the first string annotation at the clicked offset to [onAnnotationClick];
 * the annotation tag depends on [kind].
 */
class AnnotationClickHandler(
    val annotatedText: AnnotatedString,
    val onAnnotationClick: (Any?) -> Unit,
    val kind: Int,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Kind 1 looks up the PEOPLE tag; kind 0 and every other value use TAG.
        when (kind) {
            0 -> {
                val item = annotatedText
                    .getStringAnnotations("TAG", offset, offset)
                    .firstOrNull()
                    ?.item
                // The item is a String, so this check only skips the case where nothing matched.
                if (item != null) {
                    onAnnotationClick(item)
                }
            }
            1 -> {
                val item = annotatedText
                    .getStringAnnotations("PEOPLE", offset, offset)
                    .firstOrNull()
                    ?.item
                if (item != null) {
                    onAnnotationClick(item)
                }
            }
            else -> {
                val item = annotatedText
                    .getStringAnnotations("TAG", offset, offset)
                    .firstOrNull()
                    ?.item
                if (item != null) {
                    onAnnotationClick(item)
                }
            }
        }
    }
}
