package ye

/**
 * Sends a stats event under its name with its string parameters (the party stats helper's
 * controller).
 */
interface StatsController {
    fun sendEvent(eventName: String, params: Map<String, String>)
}
