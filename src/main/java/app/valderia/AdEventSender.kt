package app.valderia

interface AdEventSender {
    fun sendEvent(event: AdEvent)
}
