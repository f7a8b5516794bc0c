/*
 * Either hides the controls or shows one chosen PlayerControlType, so a when over it needs just
 * two branches.
 */
package app.display

sealed interface ControlVisibility {
    data object Hide : ControlVisibility

    data class Show(val element: PlayerControlType) : ControlVisibility
}
