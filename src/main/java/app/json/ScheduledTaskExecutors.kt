package app.json

internal object ScheduledTaskExecutors {
    fun newSingleThreadScheduledExecutor(name: String): ChannelRef = ChannelRef(name)
}
