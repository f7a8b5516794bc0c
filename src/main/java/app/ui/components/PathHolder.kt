/*
 * Bundles two Path objects and a PathMeasure, each defaulting to a new instance when not supplied.
 */
package app.ui.components

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

public class PathHolder(
    public val checkPath: Path = Path(),
    public val pathMeasure: PathMeasure = PathMeasure(),
    public val pathToDraw: Path = Path(),
)
