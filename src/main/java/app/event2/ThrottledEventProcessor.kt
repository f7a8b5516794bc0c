package app.event2

class ThrottledEventProcessor(throttlingDuration: Long) : EventThrottler {
    override val throttleDuration: Long = throttlingDuration

    /**
     * Starting at 0 lets the first call always run, because the current time is far past the
     * duration.
     */
    private var lastEventTime: Long = 0

    // Runs the event only when the throttle duration has passed since the previous call.
    override fun processEvent(event: () -> Unit) {
        if (System.currentTimeMillis() - lastEventTime >= throttleDuration) {
            event.invoke()
        }
        // This runs even when the event is dropped, so steady calls keep blocking. For example,
        // with 300 ms and calls every 200 ms, only the first call runs.
        lastEventTime = System.currentTimeMillis()
    }
}
