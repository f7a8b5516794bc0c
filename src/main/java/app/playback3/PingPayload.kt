package app.playback3

@JvmInline value class PingPayload(val value: String) {
    // The payload text, or null when it is empty (as EMPTY is).
    fun orNullIfEmpty(): String? = value.ifEmpty { null }

    companion object {
        /**
         * A shared empty payload, used where no ping data exists, so callers need not build an
         * empty one themselves.
         */
        val EMPTY: PingPayload = PingPayload(value = "")
    }
}
