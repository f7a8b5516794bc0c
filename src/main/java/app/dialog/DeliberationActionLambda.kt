/*
 * Puts two different composable calls behind one no-argument lambda type. Each constructor stores
 * its arguments in shared untyped fields and records a kind. invoke then casts the fields back to
 * the types that kind implies, so the fields are only meaningful in the branch that matches the
 * constructor used.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.deliberation3.SimpleDeliberationNoticeUI

// Shared content lambda: kind 0 renders the dialog button, kind 1 the deliberation notice.
class DeliberationActionLambda : @Composable () -> Unit {
    private val kind: Int
    private val background: Color
    private val text: CharSequence
    /**
     * Holds a Modifier for kind 0 or a description string for kind 1. The next field holds the
     * click callback or the button text in the same way.
     */
    private val modifierOrDescription: Any?
    private val onClickOrButtonText: Any?

    constructor(
        background: Color,
        message: String,
        descriptionText: String,
        buttonText: String,
    ) {
        kind = 1
        this.background = background
        this.text = message
        this.modifierOrDescription = descriptionText
        this.onClickOrButtonText = buttonText
    }

    constructor(
        text: AnnotatedString,
        background: Color,
        modifier: Modifier,
        onButtonClick: () -> Unit,
    ) {
        kind = 0
        this.text = text
        this.background = background
        this.modifierOrDescription = modifier
        this.onClickOrButtonText = onButtonClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Every non-zero kind takes the notice branch. The casts rely on the pairing fixed by the
        // constructors, and a mismatched field would throw ClassCastException during composition.
        when (kind) {
            0 ->
                filledButton(
                    text as AnnotatedString,
                    background,
                    modifierOrDescription as Modifier,
                    onClickOrButtonText as () -> Unit,
                )
            else ->
                SimpleDeliberationNoticeUI(
                    background,
                    text as String,
                    modifierOrDescription as String,
                    onClickOrButtonText as String,
                )
        }
    }
}
