/*
 * Hosts the view-based MaltSquareListCell inside Compose through AndroidView, rendering the given
 * state and wiring the click callback both when the view is first created and on every later
 * update pass.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun MaltSquareListCell(
    modifier: Modifier = Modifier,
    state: MaltSquareListCell.State,
    onClick: () -> Unit = {},
) {
    // creates the view and binds the current state
    val factory = remember(state, onClick) {
        { context: Context ->
            MaltSquareListCell(context).apply {
                render(state)
                setOnClickListener { onClick() }
            }
        }
    }
    // rebinds the state on recomposition
    val update = remember(state, onClick) {
        { view: MaltSquareListCell ->
            view.render(state)
            view.setOnClickListener { onClick() }
        }
    }

    // Both lambdas are remembered on state and onClick, so AndroidView receives new instances only
    // when one of those changes.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
