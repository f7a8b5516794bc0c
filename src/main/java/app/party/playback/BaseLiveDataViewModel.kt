/*
 * Sealed MediatorLiveData base whose emitted values are display-state markers.
 */
package app.party.playback

import androidx.lifecycle.MediatorLiveData
import app.display.DisplayStateMarker

sealed class BaseLiveDataViewModel<T : DisplayStateMarker>: MediatorLiveData<T>()
