package control

/**
 * Told when the volume view should be set up and when the volume was changed outside the controls
 * (hardware keys, another app).
 */
interface PlayerVolumeListener {
    fun initVolumeView()

    fun onVolumeAdjustFromExternal()
}
