package app.callbacks4

import scheduling.Uploader
import androidx.media3.exoplayer.ExoPlayerImpl

// Branches of app.callbacks4.CallbackAdapter: kind 16 of execute() `when (kind)` and kind 2 of invoke(listener) `when (kind)`.
// They are lambda bodies from inside libraries that read those libraries' private members:
// datatransport (Uploader.clientHealthMetricsStore) and media3 (ExoPlayerImpl.ComponentListener and its
// outer player). Nothing in the app builds these kinds (the tree builds kinds 18 and 20).

        16 -> { (target as Uploader).clientHealthMetricsStore.resetClientMetrics(); return null }
        // Reads the metadata from the outer player each time the event is delivered, not from a
        // value captured when the event was queued.
        2 -> { listener.onMediaMetadataChanged((target as ExoPlayerImpl.ComponentListener).`this$0`.mediaMetadata) }
