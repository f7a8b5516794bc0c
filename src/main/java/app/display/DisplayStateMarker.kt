package app.display

/**
 * Marker interface of the option-button parts (episode list, party, playback, track, other).
 * The sealed Kotlin form of the decompiled DisplayStateMarker.java, which waits in src/pending/java:
 * PlayerControlsLiveData's `when` over the parts needs it sealed.
 */
sealed interface DisplayStateMarker
