package app.purchase

import java.io.IOException

/** Marks [owner] as having seen an I/O error. */
class CancelOnIoError(val owner: ChannelRef) : Function1<IOException, Unit> {
    override operator fun invoke(e: IOException) {
        // Only sets the flag and never rethrows, so the error is recorded rather than propagated.
        owner.hasIoErrors = true
    }
}
