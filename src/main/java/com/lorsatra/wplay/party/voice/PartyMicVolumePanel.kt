package com.lorsatra.wplay.party.voice

/**
 * The panel where the viewer sets the party's voice chat volume; it also shows the current
 * loudness and tells when it is hidden or shown.
 */
interface PartyMicVolumePanel {
    fun hideVolumePanel()
    fun setIndicatorVolume(volume: Float)
    fun setVoiceVolumePanelHiddenChanged(hiddenChanged: (Boolean) -> Unit)
    /** [volume] from 0 (min) to 1 (max). */
    fun setVolume(volume: Float)
    fun setVolumeChangeListener(listener: VoiceVolumeView.VolumeChangedListener)
}
