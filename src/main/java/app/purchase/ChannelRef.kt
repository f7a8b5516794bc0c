package app.purchase

/** Holds the flag that [CancelOnIoError] raises once a write has failed with an I/O error. */
class ChannelRef {
    var hasIoErrors: Boolean = false
}
