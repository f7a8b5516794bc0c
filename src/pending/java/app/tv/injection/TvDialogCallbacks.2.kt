package app.tv.injection

// Branch of app.tv.injection.TvDialogCallbacks.invoke(listener), the kind CallbackDialogTimeline (2).
// It is a lambda body from inside media3 (ExoPlayerImpl's timeline-changed event: reads its
// package-private PlaybackInfo.timeline, here under the name app.callbacks4.F_2). Nothing in the app
// builds this kind (the tree builds kind 0).

        if (kind == CallbackDialogTimeline) {
            listener.onTimelineChanged((target as app.callbacks4.F_2).timeline, index)
        } else {
