/*
 * Places every measured placeable at the layout's start-top origin, so all of them overlap; kind
 * selects a branch, and both branches place alike.
 */
package party

import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class PlaceablesLayoutLambda(
    val kind: Int,
    val placeables: ArrayList<Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                // Placement follows list order, so later placeables draw above earlier ones.
                placeables.forEach { placeable ->
                    with(scope) {
                        // placeRelative mirrors x for right-to-left layouts; with x = 0 each
                        // placeable stays at the start edge.
                        placeable.placeRelative(
                            x = 0,
                            y = 0,
                        )
                    }
                }
            }

            else -> {
                placeables.forEach { placeable ->
                    with(scope) {
                        placeable.placeRelative(
                            x = 0,
                            y = 0,
                        )
                    }
                }
            }
        }
    }
}
