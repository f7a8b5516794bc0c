package app.connection

import androidx.media3.exoplayer.audio.c_2
import common.NullUtil

// Branch of app.connection.ReconnectRunnable.run() `when (subType)`, every kind but 0. It is a lambda
// body from inside media3 (the audio renderer event dispatcher's skipSilenceEnabledChanged: tells the
// listener, read from the dispatcher's private field, that skipping silence was switched); it reads
// that library's private members, so it cannot compile as app code. Nothing in the app builds these
// kinds (the tree builds kind 0, the connection reconnect).

            else -> {
                // castNonNull is applied to b before the listener call.
                NullUtil.castNonNull((baseObject as c_2.a_2).b).onSkipSilenceEnabledChanged(willReconnect)
            }
