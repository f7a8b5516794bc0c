/*
 * Shortcut extensions that set a View's visibility or alpha, plus a Compose wrapper whose default
 * enter and exit transitions are fades.
 */
package app.focus2

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ────────────────────────────────────────────────────────────────────────────────────────────────
 * View 확장함수
 * ────────────────────────────────────────────────────────────────────────────────────────────────
 */

//region

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, unlike makeGone.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE removes the view from layout, so neighbouring views can take its space.
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Full opacity; pairs with darkly to switch emphasis back on.
 */
fun View.highlight() {
    alpha = 1.0f
}

/**
 * Dims to 40% opacity; visibility is left as it is, so the view stays shown.
 */
fun View.darkly() {
    alpha = 0.4f
}
//endregion

/**
 * ────────────────────────────────────────────────────────────────────────────────────────────────
 * Compose 함수
 * ────────────────────────────────────────────────────────────────────────────────────────────────
 */

//  for Compose
//region
@Composable
fun FadeAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable() (AnimatedVisibilityScope.() -> Unit)
) {
    // Passes every argument straight through, so only the fade defaults differ from calling
    // AnimatedVisibility directly.
    AnimatedVisibility(visible, modifier, enter, exit, label, content)
}
//endregion
