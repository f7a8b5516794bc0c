package app.party.playback

import kotlin.jvm.internal.Ref

/**
 * The composition lives in a shared Ref, so several updaters built with the same Ref change one
 * value in place.
 */
class PlaybackAvailabilityUpdate(
    private val composition: Ref.ObjectRef<PlaybackAvailabilityLiveData.PlaybackAvailabilityComposition>,
    private val owner: PlaybackAvailabilityLiveData,
    private val kind: Int,
): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only this kind accepts null, which leaves isOnline unknown. A true value means
                // offline play, so the stored flag is its inverse.
                p1 as Boolean?
                composition.element = composition.element.copy(isOnline = p1?.let { !it })
                owner.emitState(composition.element)
            }
            1 -> {
                p1 as Boolean
                // A true value means a live stream, so the stored flag is its inverse.
                composition.element = composition.element.copy(isNotLiveStream = !p1)
                owner.emitState(composition.element)
            }
            else -> {
                p1 as Boolean
                // The incoming value is stored as is.
                composition.element = composition.element.copy(chromecastAvailable = p1)
                owner.emitState(composition.element)
            }
        }
    }
}
