/*
 * Holds every argument of one MaltTopAppBar call and replays it on invoke, with kind choosing the
 * overload.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Calls [MaltTopAppBar] again with the stored arguments.
 * [kind] 0 means [title] is a composable, any other value means it is a String.
 */
class TopAppBarContent(
    private val modifier: Modifier,
    private val title: Any,
    private val actions: List<*>,
    private val navigationItem: List<*>,
    private val containerColor: Color,
    private val elevation: Dp,
    private val isCenterAligned: Boolean,
    private val kind: Int,
) {

    /**
     * The List<Nothing> casts are unchecked, so element types are never verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 takes the String branch, so a composable title paired with a
        // nonzero kind throws ClassCastException at that cast.
        when (kind) {
            0 -> MaltTopAppBar(
                modifier,
                title as @Composable () -> Unit,
                actions as List<Nothing>,
                navigationItem as List<Nothing>,
                containerColor,
                elevation,
                isCenterAligned,
            )

            else -> MaltTopAppBar(
                modifier,
                title as String,
                actions as List<Nothing>,
                navigationItem as List<Nothing>,
                containerColor,
                elevation,
                isCenterAligned,
            )
        }
    }
}
