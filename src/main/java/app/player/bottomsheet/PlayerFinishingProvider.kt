package app.player.bottomsheet

/**
 * Tells the player sheet whether its host is finishing, so no player is started on the way out.
 */
fun interface PlayerFinishingProvider {
    fun isFinishing(): Boolean
}
