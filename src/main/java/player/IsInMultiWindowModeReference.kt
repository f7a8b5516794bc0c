/*
 * Function object that reports whether the player fragment is in multi-window mode.
 */
package player

private class IsInMultiWindowModeReference(private val fragment: PlayerScreenFragment) : Function0<Boolean> {
    override fun invoke(): Boolean = fragment.isInMultiWindowMode()
}
